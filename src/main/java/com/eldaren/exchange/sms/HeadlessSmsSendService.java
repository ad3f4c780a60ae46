package com.eldaren.exchange.sms;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The "respond via message" service that Android requires of a default-SMS app (with SmsReceiver,
 * MmsReceiver and ComposeSmsActivity); this app sends no messages, so it stops at once.
 */
public class HeadlessSmsSendService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stops the service only if no newer start has arrived. NOT_STICKY keeps the system from
        // restarting it.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so binding to this service is not supported.
        return null;
    }
}
