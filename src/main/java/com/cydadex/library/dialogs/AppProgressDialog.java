/*
 * Builds the progress dialog in code and keeps all work on the main thread: calls from other
 * threads are reposted through a main-looper Handler and run later, in the order posted. The
 * single static mDialog holds whatever is currently shown; showDialog and onDismiss both go
 * through dismiss(), which clears the field before closing the window. A finishing or destroyed
 * activity gets no new dialog, but any old one is still closed.
 */
package com.cydadex.library.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydadex.library.R;

/**
 * The one app-wide "please wait" dialog: a spinner and a message. Showing a new one dismisses the
 * last; onDismiss() may be called from any thread and when nothing is shown.
 */
public class AppProgressDialog {
    /**
     * Touched only on the main thread, since every path that reads or writes it runs there.
     */
    private static Dialog mDialog = null;
    /**
     * Bound to the main looper, so posted Runnables run on the UI thread whichever thread posts
     * them.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    private AppProgressDialog() {
    }

    public static void showDialog(final Activity activity, final String message) {
        // Off the main thread the call is reposted with the same arguments; the re-entered call
        // passes this check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showDialog(activity, message);
                }
            });
            return;
        }
        // Closing the old dialog first means an earlier dialog goes away even when the activity
        // check below stops a new one.
        dismiss();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        // Sizes are dp times density: at density 2.0 the padding is 32 px, the corner radius 16 px
        // and the spinner 72 by 72 px.
        int padding = (int) (16 * density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // The right padding is doubled to leave room after the message text.
        layout.setPadding(padding, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        layout.addView(new ProgressBar(activity), (int) (36 * density), (int) (36 * density));
        TextView textView = new TextView(activity);
        textView.setText(message);
        textView.setTextColor(Color.DKGRAY);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setPadding(padding, 0, 0, 0);
        layout.addView(textView);
        Dialog dialog = new Dialog(activity, R.style.PublicDialogStyle);
        dialog.setContentView(layout);
        // Back and taps outside cannot close it; only onDismiss or the next showDialog do.
        dialog.setCancelable(false);
        // Stored before show() so a later dismiss finds it.
        mDialog = dialog;
        dialog.show();
    }

    public static void onDismiss() {
        // Posting from other threads keeps dismiss() on the UI thread, where the window must be
        // closed.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            });
        } else {
            dismiss();
        }
    }

    private static void dismiss() {
        // Clearing the field before the dismiss makes a second call a no-op, even if dismissing
        // throws.
        Dialog dialog = mDialog;
        mDialog = null;
        if (dialog != null && dialog.isShowing()) {
            // The activity may be gone already; its window then refuses the dismiss.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
            }
        }
    }
}
