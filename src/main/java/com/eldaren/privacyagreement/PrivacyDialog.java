/*
 * Builds a consent dialog whose message is a SpannableStringBuilder assembled in show(). Plain
 * text is appended in order, and link() appends each agreement title as a clickable span that
 * opens AreementActivity with a type constant. The TextView is given LinkMovementMethod so taps
 * reach those spans. Either button dismisses the dialog first and then calls the listener, which
 * may be null.
 */
package com.eldaren.privacyagreement;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * First-start consent: the policy summary with links to the privacy policy and the service
 * agreement, and agree / decline buttons. It cannot be cancelled; either button dismisses it and
 * tells the listener.
 */
public class PrivacyDialog {

    private final Activity activity;
    /**
     * Read when a button is tapped, not when show() runs, so it can be set before or after show().
     * While null, both buttons only dismiss.
     */
    private OnPrivacyBtnClickListener onPrivacyBtnClickListener;
    /**
     * Each show() builds a new dialog and replaces this reference.
     */
    private AlertDialog dialog;

    public PrivacyDialog(Activity activity) {
        this.activity = activity;
    }

    public void setOnPrivacyBtnClickListener(OnPrivacyBtnClickListener onPrivacyBtnClickListener) {
        this.onPrivacyBtnClickListener = onPrivacyBtnClickListener;
    }

    public void show() {
        SpannableStringBuilder text = new SpannableStringBuilder(
                "感谢您使用本应用！我们非常重视您的个人信息和隐私保护。在您使用前，请仔细阅读");
        // Order matters: link() takes the span start from the current length, so each label must
        // be appended straight after the text before it.
        link(text, "《隐私政策》", AreementActivity.TYPE_PRIVACY);
        text.append("和");
        link(text, "《用户服务协议》", AreementActivity.TYPE_SERVICE);
        text.append("。\n\n换机传输需要读取您选择传输的通讯录、通话记录、短信、图片、视频、音乐、文档和应用安装包，"
                + "数据只在同一WIFI网络下的两台设备之间直接传输，不会上传到我们的服务器。"
                + "各项权限只在您使用对应功能时申请，您可以拒绝或随时在系统设置中关闭。\n\n"
                + "点击“同意”即表示您已阅读并同意上述协议。");
        TextView message = new TextView(activity);
        // 20dp converted to pixels for the screen density, e.g. 20 × 3.0 = 60 px at density 3.0.
        // It is applied to the left, top and right only.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, activity.getResources().getDisplayMetrics());
        message.setPadding(pad, pad, pad, 0);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Each line is 1.2 times the normal height, with no fixed extra added.
        message.setLineSpacing(0, 1.2f);
        message.setText(text);
        // Without LinkMovementMethod the spans still draw as links, but tapping them does nothing.
        message.setMovementMethod(LinkMovementMethod.getInstance());

        dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setView(message)
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        if (onPrivacyBtnClickListener != null) onPrivacyBtnClickListener.onAgree();
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        if (onPrivacyBtnClickListener != null) onPrivacyBtnClickListener.onNotAgree();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Appends label and covers exactly its characters with a span. EXCLUSIVE_EXCLUSIVE keeps text
     * appended later from joining the link: if text holds 10 chars, the 6-char 《隐私政策》 spans 10 to
     * 16, and the following 和 stays plain.
     */
    private void link(SpannableStringBuilder text, String label, final int type) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // type is final so the anonymous span can capture it. The activity is the one
                // given to the constructor.
                AreementActivity.start(activity, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnPrivacyBtnClickListener {
        void onAgree();

        void onNotAgree();
    }
}
