/*
 * Thin wrapper over Log.d. The one-argument form logs under the app's fixed tag, and
 * String.valueOf turns a null message into "null".
 */
package org.quatebex.utils;

import android.util.Log;

public final class AppLogger {

    private static final String TAG = "Quatebex";

    private AppLogger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void d(String message) {
        d(TAG, message);
    }
}
