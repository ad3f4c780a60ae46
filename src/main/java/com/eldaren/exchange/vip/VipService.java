/*
 * Shows a dialog that offers to open a payment screen before a transfer can go on. openVipDialog
 * puts the item name into a fixed prompt and passes it to openVipDialogOrText. There, the positive
 * button starts an activity addressed by class name and the negative button only closes the
 * dialog.
 */
package com.eldaren.exchange.vip;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

public class VipService {

    public static void openVipDialog(final Activity activity,String name){
        openVipDialogOrText(activity,"你好亲，传输【"+name+"】需要开启vip!");
    }

    public static void openVipDialogOrText(final Activity activity, String text){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog mAlertDialog = builder.create();
        // Back presses and outside taps cannot dismiss it, so the user must pick one of the two
        // buttons.
        mAlertDialog.setCancelable(false);
        mAlertDialog.setMessage(text);
        mAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "去开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent();
                // The target is named by a string rather than a class literal, so renaming that
                // activity is not caught at compile time.
                intent.setClassName(activity, "com.eldaren.switcher.activity.PayActivity");
                activity.startActivity(intent);
            }
        });
        mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        mAlertDialog.show();
    }
}
