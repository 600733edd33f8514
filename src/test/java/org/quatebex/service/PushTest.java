/*
 * Tests push handling under Robolectric. A token refresh for a logged-in user must be saved in the
 * app's preferences and sent to the test server. An incoming message must post a notification with
 * its title and text that opens the splash screen.
 */
package org.quatebex.service;

import static org.junit.Assert.assertEquals;
import static org.quatebex.ServerRule.login;
import static org.quatebex.ServerRule.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.quatebex.ServerRule;
import org.quatebex.ui.splash.SplashActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void aRefreshedTokenIsStoredAndRegisteredForTheLoggedInUser() {
        login("bob@example.com", "bob123");
        // startCommand hands the event intent to the service with no flags and start id 1.
        Robolectric.buildService(FirebaseInstanceIDService.class,
                new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("quatebex_pref", Context.MODE_PRIVATE);
        // The sent flag is polled, for up to waitFor's ten seconds, before the token is compared.
        waitFor(() -> prefs.getBoolean("isTokenSentToServer", false));
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, prefs.getString("FCM_Token", null));
        // The test server must have received the same token.
        assertEquals(token, serverRule.server.deviceToken(2));
    }

    @Test
    public void aMessageShowsANotificationThatOpensTheApp() {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "New course").putExtra("message", "Android Development is out");
        Robolectric.buildService(FirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification; if none was posted, get(0) throws.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New course", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Android Development is out", notification.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification goes through the splash screen, which then picks login or main.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
