/*
 * Prepares the sending side of a Wi-Fi transfer. It totals the items chosen in ResourseManage and
 * ResourseWordManage, shows an estimated time, byte size and item count, then opens the shared
 * ConnectionManage socket service and shows a QR code. The QR code holds the local IP, the service
 * port, the mode and the SMS, call and contact flags. In mode 0 an FTP server is started as well.
 * The listener registered in setListener reacts to messages from the peer, and onDestroy
 * unregisters it and shuts down both servers.
 */
package com.eldaren.exchange;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.cydadex.library.application.AppManager;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.ftp.ServerFtplet;
import com.cydadex.library.utils.AndroidDevices;
import com.cydadex.library.utils.DateUtils;
import com.cydadex.library.utils.FileUtils;
import com.cydadex.library.utils.QRCodeUtil;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.databinding.ActivityQrcodeCreateBinding;
import com.eldaren.exchange.entity.TransmissionMessage;
import com.eldaren.exchange.enums.MessageType;
import com.eldaren.exchange.resourse.ResourseManage;
import com.eldaren.exchange.resourse.ResourseWordManage;
import com.eldaren.exchange.wifi.QRMessage;
import com.eldaren.exchange.wifi.interfaces.OnSocketServiceListener;
import com.eldaren.exchange.wifi.socket.ConnectionManage;

import java.util.Map;

/**
 * 发送端用于生成二维码
 */
public class QRCodeCreateActivity extends MTitleBaseActivity<ViewModel, ActivityQrcodeCreateBinding> {

    /**
     * Mode flag: 1 sends and 0 receives. initViews overwrites it from the "key1" extra with a
     * default of 0, so an intent without that extra yields mode 0, not this initializer's 1.
     */
    private int switcherType=1;//1 发送 0接收

    /**
     * Convenience entry point that always opens the screen in send mode (1).
     */
    public static void start(Activity activity){
        QRCodeCreateActivity.start(activity,1);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that if an instance is already in the task, the activities
     * above it are cleared and that instance receives the intent.
     */
    public static void start(Activity activity,int switcherType){
        Intent intent=new Intent();
        intent.putExtra("key1",switcherType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(activity, QRCodeCreateActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode_create;
    }

    @Override
    protected void initViews() {
        this.switcherType=getIntent().getIntExtra("key1",0);
        setToolBarTitle("发送详情");
        setViewModel(new ViewModel());
        showBanner(getBinding().linearAd);
    }

    @Override
    public void initData() {
        long totalsize = 0;
        long fileSize = 0;
        boolean contact = false;
        boolean sms = false;
        boolean call= false;
        // Keys 0 to 6 index the seven selectable categories. Mode 0 marks all of them selected and
        // sums every category's size and list length, without reading the map's previous values.
        Map<Integer, Boolean> selectMap = ResourseManage.getInstance().getSelectMap();
        if (switcherType == 0) {
            selectMap.put(0, true);
            selectMap.put(1, true);
            selectMap.put(2, true);
            selectMap.put(3, true);
            selectMap.put(4, true);
            selectMap.put(5, true);
            selectMap.put(6, true);
            totalsize = ResourseManage.getInstance().getSelectImageSize()
                    + ResourseManage.getInstance().getSelectVideoSize()
                    + ResourseManage.getInstance().getSelectMusicSize()
                    + ResourseManage.getInstance().getSelectAppSize()
                    + ResourseWordManage.getInstance().getSelectWordSize()
                    + ResourseWordManage.getInstance().getSelectPdfSize()
                    + ResourseWordManage.getInstance().getSelectZipSize();
            fileSize = ResourseManage.getInstance().getSelectImageLists().size()
                    + ResourseManage.getInstance().getSelectVideoLists().size()
                    + ResourseManage.getInstance().getSelectMusicLists().size()
                    + ResourseManage.getInstance().getSelectAppLists().size()
                    + ResourseWordManage.getInstance().getSelectWordLists().size()
                    + ResourseWordManage.getInstance().getSelectPdfLists().size()
                    + ResourseWordManage.getInstance().getSelectZipLists().size();
        } else {
            // Expects keys to run from 0 to size-1 with non-null values, because each get(i) is
            // unboxed to boolean. Only indices 0 to 5 change the totals here; any other index adds
            // nothing.
            for (int i = 0; i < selectMap.size(); i++) {
                //选中
                if (selectMap.get(i)) {

                    if (i==0) {
                        totalsize += ResourseManage.getInstance().getSelectImageSize();
                        fileSize += ResourseManage.getInstance().getSelectImageLists().size();
                    } else if (i==1) {
                        totalsize += ResourseManage.getInstance().getSelectVideoSize();
                        fileSize += ResourseManage.getInstance().getSelectVideoLists().size();
                    } else if (i==2) {
                        totalsize += ResourseManage.getInstance().getSelectMusicSize();
                        fileSize += ResourseManage.getInstance().getSelectMusicLists().size();
                    } else if (i==3) {
                        // SMS, call log and contacts each count as one item and one byte.
                        // Selecting only these still passes the zero-count check, and the time
                        // estimate floors to 1.
                        fileSize += 1;
                        totalsize += 1;
                        sms = true;
                    } else if (i==4) {
                        fileSize += 1;
                        totalsize += 1;
                        call = true;
                    } else if (i==5) {
                        fileSize += 1;
                        totalsize += 1;
                        contact = true;
                    }
                }
            }
        }
        // Bytes are reduced to whole MiB and then divided by 7 using integer division. For
        // example, 20971520 bytes gives 20 MiB, so 20/7 = 2; 3145728 bytes gives 3/7 = 0, which
        // the next line raises to 1 because totalsize is above zero.
        int totalTime = (int) (totalsize / 1024 / 1024) / 7;
        if (totalTime <= 0 && totalsize > 0)
            totalTime = 1;
        getBinding().textSendTime.setText(DateUtils.secondToTime(totalTime));
        getBinding().textBranchNum.setText(FileUtils.renderFileSize(totalsize));
        getBinding().textFileSize.setText(fileSize + "");
        // With nothing selected, a non-cancelable dialog is shown and its only button finishes the
        // activity. The return skips all server startup.
        if (fileSize <= 0) {
            AlertDialog dialog = new AlertDialog.Builder(QRCodeCreateActivity.this).create();
            dialog.setCancelable(false);
            dialog.setTitle("发送数量不能为0，请选择要发送的数据后在传输");
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            dialog.show();
            return;
        }

        String address = AndroidDevices.getLocalIpAddress();
        // The animation starts before the address check, so the hint animates even when it ends up
        // showing the Wi-Fi prompt.
        Animation animation = AnimationUtils.loadAnimation(QRCodeCreateActivity.this, com.cydadex.library.R.anim.success_translate);
        getBinding().textHint.startAnimation(animation);
        // Without a local IP address no server is started and no QR code is drawn.
        if (TextUtils.isEmpty(address)) {
            getBinding().textHint.setText("请连接WIFI网络");
            return;
        }
        /**
         * 开启服务
         */
        if (switcherType == 0) {
            //起一个ftp
            int port = StringUtils.getRandomPortNum();
            // The FTP server runs only in mode 0 and listens on a random port.
            ServerFtplet.getInstance().start(port);
            getBinding().textHint.setText("请在另一台手机上点击我是新机\n扫一扫此二维码");
        }
        // Opened in both modes. getServicePort is read after this call so the QR payload carries
        // the port of the opened service.
        ConnectionManage.getInstance().openSocketService();
        //生成二维码
        String data = new Gson().toJson(QRMessage.getQRMessage(ConnectionManage.getInstance().getServicePort(), address, switcherType, contact,sms,call));
        getBinding().imageQRCode.setImageBitmap(QRCodeUtil.createQRCode(data));
        getBinding().textHint.setText("请在另一台手机上点击我是新机\n扫一扫此二维码");
    }

    @Override
    protected void setListener() {
        // Registers on the ConnectionManage singleton. onDestroy removes the listener so callbacks
        // stop reaching this finished activity.
        ConnectionManage.getInstance().addSocketServiceConnectionListener(onSocketServiceConnectionListener);
    }

    @Override
    protected void onDestroy() {
        // Undoes everything initData may have started. The stop and close calls run even when
        // initData returned early before starting anything.
        super.onDestroy();
        ConnectionManage.getInstance().removeSocketServiceConnectionListener(onSocketServiceConnectionListener);
        ServerFtplet.getInstance().stop();
        ConnectionManage.getInstance().closeSocketService();
    }

    OnSocketServiceListener onSocketServiceConnectionListener = new OnSocketServiceListener() {
        /**
         * 接收到消息
         * @param message
         */
        @Override
        public void onClientRead(TransmissionMessage message) {
            int type = message.getType();
            // The message type is an ordinal into MessageType. A value outside 0 to
            // values().length-1 throws ArrayIndexOutOfBoundsException.
            MessageType messageType=MessageType.values()[type];
            if (messageType==MessageType.receive || messageType==MessageType.ex_receive) {
                // 普通接收消息无需处理
            } else if (messageType==MessageType.receive_complete) {
                // Completion and stop messages are acted on only in send mode (1); in receive mode
                // they are ignored here.
                if (switcherType == 1) {
                    ToastUtils.showToast("发送完成");
                    BaseApplication.getApp().addShareCount();
                    // Closes PermissionCheckActivity by name through AppManager before this screen
                    // finishes.
                    AppManager.getInstance().finishActivity("PermissionCheckActivity");
                    finish();
                }
            } else if (messageType==MessageType.stop) {
                if (switcherType == 1) {
                    ToastUtils.showToast("停止发送");
                    finish();
                }
            } else if (messageType==MessageType.receiveing) {
                // The toast shows in both modes, but only send mode opens ExportActivity.
                ToastUtils.showToast("发送中...");
                if (switcherType == 1) {
                    ExportActivity.start(getActivity(),switcherType);
                }
            }
        }

        /**
         * 监听客户端连接
         * @param port
         */
        @Override
        public void onServerListening(int port) {
        }


        /**
         * 服务器断开
         * @param port
         */
        @Override
        public void onServerShutdown(int port) {
        }
    };
}
