/*
 * Confirms a socket connection and asks whether to accept data. It reads the QRMessage passed as a
 * Parcelable in "key1" and finishes with a toast if it is absent. A type of 0 changes the prompt
 * text. Declining closes the client socket. Accepting sends ex_receive for type 0 or receive for
 * any other type, then opens ImportActivity with the same message. The back key is swallowed, so
 * the user must choose a button.
 */
package com.eldaren.exchange;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.cydadex.library.base.BaseActivity;
import com.cydadex.library.utils.ToastUtils;
import com.eldaren.exchange.databinding.ActivityConnectionSuccessBinding;
import com.eldaren.exchange.enums.MessageType;
import com.eldaren.exchange.wifi.QRMessage;
import com.eldaren.exchange.wifi.socket.ConnectionManage;

public class ConnectionSuccessActivity extends BaseActivity<ActivityConnectionSuccessBinding> {
    public static void start(Activity activity, QRMessage qrMessage){
        Intent intent = new Intent();
        // If an instance is already in the task, activities above it are cleared instead of
        // stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key1",qrMessage);
        intent.setClass(activity, ConnectionSuccessActivity.class);
        activity.startActivity(intent);
    }
    private QRMessage mQRMessage = null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_connection_success;
    }

    @Override
    protected void initViews() {
        mQRMessage = getIntent().getParcelableExtra("key1");
        setTitle("");
        // When the extra is missing, finish() ends the screen, so the click handler never sees a
        // null message.
        if(mQRMessage != null) {
            if (mQRMessage.getType() == 0) {
                getBinding().textHint.setText("连接成功，是否接收数据?");
            }
        }else{
            ToastUtils.showToast("连接失败!");
            finish();
        }
    }

    @Override
    protected void setListener() {
        getBinding().btnNoUpdate.setOnClickListener(mClickListener);
        getBinding().btnUpdate.setOnClickListener(mClickListener);
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btnNoUpdate) {
                ConnectionManage.getInstance().closeClientSocket();
                finish();
            } else if (v.getId() == R.id.btnUpdate) {
                // Type 0 sends ex_receive; any other type sends receive.
                if(mQRMessage.getType() == 0) {
                    ConnectionManage.getInstance().sendToMessageService(MessageType.ex_receive);
                }else{
                    ConnectionManage.getInstance().sendToMessageService(MessageType.receive);
                }
                ImportActivity.start(getActivity(), mQRMessage);
                finish();
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key keeps the socket from being left open without a choice.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {

    }
}
