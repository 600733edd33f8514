/*
 * Posts one tap-to-open notification per call on a single app channel.
 */
package org.quatebex.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import org.quatebex.R;

public final class NotificationHelper {

    private static final String CHANNEL_ID = "quatebex_messages";

    private NotificationHelper() {
    }

    /**
     * Posts a notification with the title and message; tapping it starts the given intent.
     */
    public static void showNewNotification(Context context, Intent intent, String title, String message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel that already exists leaves it in
        // place, so this can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The millisecond clock cut to int serves as both request code and notification id. Calls
        // in different milliseconds therefore post separate notifications, and FLAG_UPDATE_CURRENT
        // does not overwrite an earlier notification's intent. The cast can give a negative id.
        int id = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.im_placeholder)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }
}
