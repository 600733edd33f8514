/*
 * Boots the app from its launcher against the test server that ServerRule starts, then follows
 * each screen that opens and prints its visible texts. With an email property and a login form on
 * the last screen, it fills and submits the form. It then prints either the resulting dialog or
 * the screens that follow.
 */
package org.quatebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatebex.ui.splash.SplashActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the server stand-in and the app from its launcher, under
 * Robolectric, printing each screen. With -Demail=... -Dpassword=... it also logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void start() {
        System.out.println("Server stand-in at " + serverRule.server.url());
        Activity screen = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        String email = System.getProperty("email");
        // The form is filled only when the chain stopped on a screen with an email field; the
        // password defaults to empty.
        if (email != null && screen.findViewById(R.id.etEmail) != null) {
            ((EditText) screen.findViewById(R.id.etEmail)).setText(email);
            ((EditText) screen.findViewById(R.id.etPassword)).setText(System.getProperty("password", ""));
            screen.findViewById(R.id.btnLogin).performClick();
            Activity login = screen;
            // Waits until the login either opens a screen or shows a non-empty dialog.
            ServerRule.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                    || ServerRule.dialogText() != null && !ServerRule.dialogText().isEmpty());
            if (shadowOf(login).peekNextStartedActivity() == null) {
                System.out.println("  dialog: " + ServerRule.dialogText());
            }
            // follow prints the login screen again before the screens it opened.
            follow(screen);
        }
    }

    /** Prints the screen, then each screen it opens, and returns the last one. */
    private static Activity follow(Activity activity) {
        while (true) {
            // A condition that is already true makes waitFor idle the main looper once, which runs
            // work posted so far before printing.
            ServerRule.waitFor(() -> true);
            print(activity);
            // getNextStartedActivity takes the intent off the queue, so each one is followed once;
            // null ends the chain.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                return activity;
            }
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty TextView shows its hint in brackets, for example "[Email]". An empty one
            // with no hint becomes "[null]" and is not printed.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
            if (!"[null]".equals(shown)) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
