/*
 * Turns every incoming Firebase message into a local notification that opens SplashActivity, after
 * logging its data and notification payloads.
 */
package org.quatebex.service;

import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.quatebex.ui.splash.SplashActivity;
import org.quatebex.utils.AppLogger;
import org.quatebex.utils.NotificationHelper;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    String TAG = "FirebaseMessagingService";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            AppLogger.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            AppLogger.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        AppLogger.d(remoteMessage.getData().toString());
        AppLogger.d(remoteMessage.getMessageId());
        // CLEAR_TOP with SINGLE_TOP makes a tap reuse a SplashActivity already in the task,
        // removing activities above it, instead of stacking a new copy.
        Intent intent = new Intent(getApplicationContext(),SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Title and text come from the data map's "title" and "message" keys and are null when
        // absent. The notification payload body is only logged.
        NotificationHelper.showNewNotification(getApplicationContext(),intent,
                remoteMessage.getData().get("title"),
                remoteMessage.getData().get("message"));

    }
}
