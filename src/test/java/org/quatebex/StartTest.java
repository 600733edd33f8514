/*
 * Checks where the splash screen sends the user, with a fresh test server per test: to login when
 * no session is stored, and to the main screen after a login.
 */
package org.quatebex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatebex.ui.login.LoginActivity;
import org.quatebex.ui.main.MainActivity;
import org.quatebex.ui.splash.SplashActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    private static String nextScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // setup() runs onCreate, where the splash starts its next screen, so the intent is already
        // queued here.
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void splashOpensLoginWhenNobodyIsLoggedIn() {
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void splashOpensMainForALoggedInUser() {
        // Stores a logged-in session through the data layer before the splash reads it.
        ServerRule.login("bob@example.com", "bob123");
        assertEquals(MainActivity.class.getName(), nextScreen());
    }
}
