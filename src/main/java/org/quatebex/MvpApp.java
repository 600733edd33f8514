package org.quatebex;

import android.app.Application;

import com.androidnetworking.AndroidNetworking;

import org.quatebex.di.component.ApplicationComponent;
import org.quatebex.di.component.DaggerApplicationComponent;
import org.quatebex.di.module.ApplicationModule;
import org.solovyev.android.checkout.Billing;

public class MvpApp extends Application {

    private static MvpApp sInstance;

    private ApplicationComponent mApplicationComponent;

    // The store's licence key is not part of this code. Checkout wants a non-empty value; with this
    // placeholder no purchase signature verifies, so no purchase is accepted.
    private final Billing mBilling = new Billing(this, new Billing.DefaultConfiguration() {
        @Override
        public String getPublicKey() {
            return "no-licence-key";
        }
    });

    public static MvpApp getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        mApplicationComponent.inject(this);
        AndroidNetworking.initialize(getApplicationContext());
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }

    public Billing getBilling() {
        return mBilling;
    }
}
