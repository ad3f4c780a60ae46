/*
 * A modal dialog, built from import_success_dialog, that reports an import result and routes its
 * two controls to a listener. The complete text maps to onAgree and the close image to onNoAgree,
 * and either tap then dismisses the dialog. The caller constructs it, may set a title or hide the
 * close image, and must register the listener before the user can tap, since the click handler
 * calls it without a null check.
 */
package com.eldaren.exchange.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldaren.exchange.R;

public class ImportSuccessDialog extends Dialog {

    private ImageView imageClose;
    private OnImportSuccessListener mImportSuccessListener = null;
    private Context context;
    private TextView textTitle = null;

    public ImportSuccessDialog(Context context) {
        super(context, com.cydadex.library.R.style.PublicDialogStyle);
        this.context = context;
        init();
    }

    /**
     * Works right after construction, because the constructor's init call has already bound
     * imageClose.
     */
    public void hideCloseView() {
        imageClose.setVisibility(View.GONE);
    }

    private void init() {
        View view = getLayoutInflater().inflate(R.layout.import_success_dialog, null, false);
        setContentView(view);
        setCancelable(false);
        view.findViewById(R.id.textComplete).setOnClickListener(onClickListener);
        this.textTitle = view.findViewById(R.id.textTitle);
        this.imageClose = view.findViewById(R.id.imageClose);
        this.imageClose.setOnClickListener(onClickListener);
    }

    //设置提示标题
    public void setDialogTitle(String title) {
        if (this.textTitle != null) {
            this.textTitle.setText(title);
        }
    }

    public void setOnImportSuccessListener(OnImportSuccessListener mImportSuccessListener)
    {
        this.mImportSuccessListener=mImportSuccessListener;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.textComplete)
            {
                mImportSuccessListener.onAgree();
            } else if (id == R.id.imageClose) {
                mImportSuccessListener.onNoAgree();
            }
            // Dismissal follows the callback for both controls, so listener code runs while the
            // dialog is still showing.
            ImportSuccessDialog.this.dismiss();
        }
    };

    public interface OnImportSuccessListener {
        void onAgree();
        void onNoAgree();
    }
}
