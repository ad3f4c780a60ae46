/*
 * Gates a flow behind a slide captcha and remembers a successful pass in private preferences. The
 * constructor reads the saved flag. If verification is requested and not yet passed, it builds the
 * dialog and registers the captcha callbacks; otherwise it calls verifyPass at once. The callbacks
 * save success and notify the caller, reset the captcha after a failure, and after too many
 * failures replace the dialog with an alert that finishes the activity.
 */
package com.callezo.captcha.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.callezo.captcha.Captcha;
import com.callezo.captcha.R;

public class SlideVerifyDialog extends Dialog {

    private final String SLIDE_VERIFY_PRE = "slide_verify_pre";
    private final String SLIDE_VERIFY_KEY = "slide_verify";

    private boolean isSlideVerifySuccess = false;
    private boolean isVerify = false;
    private Activity context;
    private Captcha mCaptcha = null;
    private OnSlideVerifyListener mOnSlideVerifyListener = null;

    public SlideVerifyDialog(Activity context, boolean isVerify, OnSlideVerifyListener onSlideVerifyListener) {
        super(context, R.style.VerifyDialogStyle);
        this.isVerify = isVerify;
        // The flag is read from the application's preferences, so once any earlier dialog saved
        // true, every later dialog skips the captcha.
        this.isSlideVerifySuccess = getPrefBoolean(context.getApplication(), SLIDE_VERIFY_KEY, false);
        // The view and callbacks are set up only in this branch. In the other branch the caller is
        // notified straight away and context stays null, which is why showDialog repeats the same
        // test before showing.
        if (!this.isSlideVerifySuccess && isVerify) {
            this.mOnSlideVerifyListener = onSlideVerifyListener;
            this.context = context;
            init();
        } else {
            if (onSlideVerifyListener != null) {
                onSlideVerifyListener.verifyPass();
            }
        }
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.slide_verify, null, false);
        setContentView(view);
        // The dialog cannot be cancelled, so it closes only through the success or max-failure
        // callbacks.
        setCancelable(false);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mCaptchaListener = null;
            }
        });
        mCaptcha = view.findViewById(R.id.mCaptcha);
        mCaptcha.setCaptchaListener(mCaptchaListener);
    }

    public void showDialog() {
        if (!this.isSlideVerifySuccess && isVerify) {
            show();
        }
    }

    public boolean isVerifyPass() {
        // With verification off this is always true. Otherwise it returns the flag read in the
        // constructor, which onAccess does not change.
        return this.isVerify ? this.isSlideVerifySuccess : true;
    }

    /**
     * 保存prefence信息
     *
     * @param context
     */
    public void setPrefBoolean(Context context, String key, boolean value) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(SLIDE_VERIFY_PRE, Context.MODE_PRIVATE);
        // commit writes synchronously, so the saved pass is already stored when the listener is
        // told.
        mSharedPreferences.edit().putBoolean(key, value).commit();
    }

    public boolean getPrefBoolean(Context context, String key, boolean defValue) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(SLIDE_VERIFY_PRE, Context.MODE_PRIVATE);
        return mSharedPreferences.getBoolean(key, defValue);
    }

    Captcha.CaptchaListener mCaptchaListener = new Captcha.CaptchaListener() {
        @Override
        public void onAccess(long time) {
            Toast.makeText(getContext(), "验证成功", Toast.LENGTH_SHORT).show();
            // Saving true under the shared key makes later constructors take the skip branch.
            setPrefBoolean(getContext(), SLIDE_VERIFY_KEY, true);
            if (mOnSlideVerifyListener != null) {
                mOnSlideVerifyListener.verifyPass();
            }
            dismiss();
        }

        @Override
        public String onFailed(int count) {
            // The Handler uses the calling thread's looper. About one second after each failure
            // the captcha is reset so the user can try again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCaptcha.reset(false);
                }
            }, 1000);

            return null;
        }

        @Override
        public String onMaxFailed() {
            // The verify dialog is dismissed before the blocking alert is shown. The alert's only
            // button finishes the owning activity.
            dismiss();
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setCancelable(false);
            alertDialog.setMessage("验证失败，请重启APP验证!");
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    context.finish();
                    context = null;
                }
            });
            alertDialog.show();
            return null;
        }
    };

    /**
     * 回调接口
     */
    public interface OnSlideVerifyListener {
        /*
         * 校验通过
         */
        void verifyPass();
    }
}
