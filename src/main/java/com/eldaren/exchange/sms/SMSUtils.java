package com.eldaren.exchange.sms;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.provider.Telephony;

/**
 * Asks the user to make this app the default SMS app (needed to write content://sms); the answer
 * comes back in onActivityResult under requestCode.
 */
public class SMSUtils {
    public static void setDefaultSMS(Activity activity, String packageName, int requestCode) {
        Intent intent;
        // From Android Q on, the default SMS app is a role asked for through RoleManager. Older
        // versions use ACTION_CHANGE_DEFAULT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent = activity.getSystemService(RoleManager.class).createRequestRoleIntent(RoleManager.ROLE_SMS);
        } else {
            intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
            // The extra names the package to become the default, normally this app's own.
            intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, packageName);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
