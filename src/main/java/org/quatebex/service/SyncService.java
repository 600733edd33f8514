package org.quatebex.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Named by the Dagger components; nothing in this code starts it.
 */
public class SyncService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
