/*
 * Shows a non-cancelable alert after a failed connection, offering to open the help screen. The
 * positive button starts HelpActivity from the given activity, and the negative button only lets
 * the dialog close.
 */
package com.eldaren.exchange.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.eldaren.exchange.HelpActivity;

public class ConnectionHelpDialog {



    /**
     * 显示帮助弹层.
     *
     * @param activity
     */
    public static void showHelpDialog(final Activity activity) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setMessage("连接失败，是否查看连接帮助？");
        // Back presses and outside taps are ignored, so the user has to pick one of the two
        // buttons.
        dialog.setCancelable(false);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "查看", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                HelpActivity.start(activity);

            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "算了", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.show();
    }

}
