/*
 * Picks the first real screen. It injects the data manager, compares the stored login mode with
 * the logged-out value, starts the matching screen and closes itself.
 */
package org.quatebex.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import org.quatebex.data.DataManager;
import org.quatebex.ui.base.BaseActivity;
import org.quatebex.ui.login.LoginActivity;
import org.quatebex.ui.main.MainActivity;

/**
 * The launcher: opens the main screen for a logged-in user, else the login screen.
 */
public class SplashActivity extends BaseActivity {

    @Inject
    DataManager mDataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setUp, which reads mDataManager.
        getActivityComponent().inject(this);
        setUp();
    }

    @Override
    protected void setUp() {
        Intent intent;
        if (mDataManager.getCurrentUserLoggedInMode()
                == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType()) {
            intent = LoginActivity.getStartIntent(this);
        } else {
            // Any other stored mode, such as the server mode that a login stores, opens the main
            // screen.
            intent = MainActivity.getStartIntent(this);
        }
        startActivity(intent);
        // Finishing keeps this screen out of the back stack.
        finish();
    }
}
