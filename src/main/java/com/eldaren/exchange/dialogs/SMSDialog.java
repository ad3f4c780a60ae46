/*
 * A modal dialog, built from dialog_sms, with two controls: textColse calls onClose and textOpen
 * calls onAgree on the registered OnSmsClickListener, and the dialog then dismisses itself. The
 * listener has to be set before the user taps, because the click handler calls it without a null
 * check.
 */
package com.eldaren.exchange.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.eldaren.exchange.R;

public class SMSDialog extends Dialog {

    private OnSmsClickListener onSmsClickListener = null;
    private Context context;

    public SMSDialog(Context context) {
        super(context, com.cydadex.library.R.style.PublicDialogStyle);
        this.context = context;
        init();
    }

    private void init() {
        View view = getLayoutInflater().inflate(R.layout.dialog_sms, null, false);
        setContentView(view);
        // Not cancelable, so the dialog only closes through one of its two controls.
        setCancelable(false);
        view.findViewById(R.id.textColse).setOnClickListener(onClickListener);
        view.findViewById(R.id.textOpen).setOnClickListener(onClickListener);
    }

    public void setOnSmsClickListener(OnSmsClickListener onSmsClickListener) {
        this.onSmsClickListener = onSmsClickListener;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.textColse)  // 关闭
            {
                onSmsClickListener.onClose();
            } else if (id == R.id.textOpen) {
                onSmsClickListener.onAgree();
            }
            SMSDialog.this.dismiss();
        }
    };

    public interface OnSmsClickListener {
        void onAgree();

        void onClose();
    }
}
