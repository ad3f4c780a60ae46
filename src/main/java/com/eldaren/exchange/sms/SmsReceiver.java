/*
 * A broadcast receiver whose onReceive is empty, so each intent it receives is accepted and
 * ignored.
 */
package com.eldaren.exchange.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SmsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
