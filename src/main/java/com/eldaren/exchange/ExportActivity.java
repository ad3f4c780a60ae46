/*
 * Shows the transfer-in-progress screen and reacts to messages from the socket connection.
 * initViews reads the switcher type from the launch intent, and initData may schedule a delayed
 * banner refresh through the handler when the ad config and the user's status allow it. The socket
 * listener registered in setListener closes the screen on a stop message. For switcher type 1, it
 * routes a receive-complete message to the success screen, either directly or after a reward
 * prompt. onDestroy cancels pending handler messages and unregisters the listener.
 */
package com.eldaren.exchange;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cydadex.ad.AdManage;
import com.cydadex.ad.RewardVideoActivity;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.application.AppManager;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.databinding.ActivityExportBinding;
import com.eldaren.exchange.dialogs.ImportSuccessDialog;
import com.eldaren.exchange.entity.TransmissionMessage;
import com.eldaren.exchange.enums.MessageType;
import com.eldaren.exchange.wifi.interfaces.OnSocketServiceListener;
import com.eldaren.exchange.wifi.socket.ConnectionManage;

public class ExportActivity extends MTitleBaseActivity<ViewModel, ActivityExportBinding> {

    public static void start(Activity activity, int switcherType) {
        Intent intent = new Intent();
        // The switcher type travels under "key1"; initViews reads it back with a default of 0.
        intent.putExtra("key1", switcherType);
        intent.setClass(activity, ExportActivity.class);
        activity.startActivity(intent);
    }

    /**
     * This initial 1 is always overwritten in initViews, so a launch without the extra ends up
     * with 0.
     */
    private int switcherType = 1;

    @Override
    public void initData() {
        // The delayed refresh is scheduled only when all three hold: the config's review-complete
        // flag is set, the user is not VIP, and the time-based automatic ad is enabled.
        if(AdManage.getAdManage().getConfigAd().isExamineAppComplete()&&!UserManage.getInstance().isVip()
                && AdManage.getAdManage().getConfigAd().isUseTimesAutomaticAd()){
            settingTimeCount();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_export;
    }

    @Override
    protected void initViews() {
        switcherType = getIntent().getIntExtra("key1", 0);
        setToolBarTitle("传输中");
        setViewModel(new ViewModel());
        getBinding().imageGifPhoto.setImageResource(R.drawable.data_export_anim);
        showBanner(getBinding().linearAd);
    }

    /**
     * Created while the activity is constructed on the main thread, so messages are handled there.
     * Any message records the real-user call, reloads the banner and then clears the remaining
     * messages.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AdManage.getAdManage().realUser();
            showBanner(getBinding().linearAd);
            removeCallbacksAndMessages(null);
        }
    };

    private void settingTimeCount() {
        // handleMessage ignores the what value 11; the delay comes from the ad config in
        // milliseconds.
        handler.sendEmptyMessageDelayed(11, AdManage.getAdManage().getConfigAd().getAutomaticOpenAdTime());
    }

    @Override
    protected void setListener() {
        ConnectionManage.getInstance().addSocketServiceConnectionListener(onSocketServiceConnectionListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        handler = null;
        ConnectionManage.getInstance().removeSocketServiceConnectionListener(onSocketServiceConnectionListener);
    }

    OnSocketServiceListener onSocketServiceConnectionListener = new OnSocketServiceListener() {
        @Override
        public void onServerListening(int code) {

        }

        @Override
        public void onServerShutdown(int code) {

        }

        @Override
        public void onClientRead(TransmissionMessage msg) {
            int type = msg.getType();
            // The message type is used as an ordinal index into MessageType's declaration order.
            MessageType messageType = MessageType.values()[type];
            switch (messageType) {
                case receiveing:

                    break;
                case receive:

                    break;
                case receive_complete:
                    // Only switcher type 1 reacts to completion; any other type leaves the screen
                    // open.
                    if (switcherType == 1) {
                        AppManager.getInstance().finishActivity("PermissionCheckActivity");
                        ToastUtils.showToast("发送完成");
                        // Every path here ends by opening SuccessActivity or the reward video and
                        // then finishing. The reward prompt appears only for non-VIP users when
                        // ads are shown and rewards are enabled.
                        if (AdManage.getAdManage().isShowAd()) {
                            if (UserManage.getInstance().isVip()) {
                                SuccessActivity.start(getActivity(), "发送完成");
                                finish();
                            } else {
                                if (AdManage.getAdManage().getConfigAd().isOpenReward()) {
                                    // The dialog is shown first, and its title and listener are
                                    // set afterwards; either choice finishes this screen.
                                    ImportSuccessDialog importSuccessDialog = new ImportSuccessDialog(getActivity());
                                    importSuccessDialog.show();
                                    importSuccessDialog.setDialogTitle("发送完成");
                                    importSuccessDialog.setOnImportSuccessListener(new ImportSuccessDialog.OnImportSuccessListener() {
                                        @Override
                                        public void onAgree() {
                                            RewardVideoActivity.start(getActivity(), 0);
                                            finish();
                                        }

                                        @Override
                                        public void onNoAgree() {
                                            SuccessActivity.start(getActivity(), "发送完成");
                                            finish();
                                        }
                                    });
                                } else {
                                    SuccessActivity.start(getActivity(), "发送完成");
                                    finish();
                                }
                            }
                        } else {
                            SuccessActivity.start(getActivity(), "发送完成");
                            finish();
                        }
                    }
                    break;
                case stop:
                    finish();
                    break;
            }
        }
    };
}
