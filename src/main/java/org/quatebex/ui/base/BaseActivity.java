/*
 * Common base for screens. onCreate builds the per-activity dependency component from an
 * ActivityModule wrapping this activity and the application's component, then obtains Firebase
 * Analytics. Subclasses must call super.onCreate before they inject through
 * getActivityComponent(). The class implements the MvpView calls with dialogs and toasts. It owns
 * one progress dialog and the view binder, and releases both in onDestroy.
 */
package org.quatebex.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.quatebex.MvpApp;
import org.quatebex.di.component.ActivityComponent;
import org.quatebex.di.component.DaggerActivityComponent;
import org.quatebex.di.module.ActivityModule;
import org.quatebex.ui.login.LoginActivity;

public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    protected FirebaseAnalytics mFirebaseAnalytics;

    private ActivityComponent mActivityComponent;
    private Unbinder mUnBinder;
    private MaterialDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built on every onCreate, including after a configuration change, so each activity
        // instance gets its own component.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((MvpApp) getApplication()).getComponent())
                .build();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        // Dismissing any earlier dialog first keeps repeated showLoading() calls from stacking
        // dialogs and losing the reference to the one still on screen.
        hideLoading();
        // progress(true, 0) gives an indeterminate spinner, and cancelable(false) stops the user
        // from dismissing it with back or an outside tap.
        mProgressDialog = new MaterialDialog.Builder(this)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideLoading() {
        // Safe before the first showLoading(), when no dialog exists yet.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showDailogMessage(String message) {
        new MaterialDialog.Builder(this)
                .content(message)
                .positiveText(android.R.string.ok)
                .show();
    }

    @Override
    public void showDailogMessage(@StringRes int resId) {
        showDailogMessage(getString(resId));
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void logout() {
        ((MvpApp) getApplication()).getComponent().getDataManager().setUserAsLoggedOut();
        Intent intent = LoginActivity.getStartIntent(this);
        // NEW_TASK together with CLEAR_TASK empties the task, so back from the login screen cannot
        // return to a logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a showing dialog from outliving its window when the activity is
        // destroyed.
        hideLoading();
        if (mUnBinder != null) {
            // Null when the subclass never called setUnBinder.
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp();
}
