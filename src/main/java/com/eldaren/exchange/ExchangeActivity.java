/*
 * Entry screen for Wi‑Fi file exchange: its buttons lead to the sending picker, the received-files
 * list, or a QR scanner used to join a sender. Scanning needs the camera permission. Its state is
 * cached in isCameraPermission and re-read in onResume until it turns true; without it the user
 * gets either a settings prompt or a request dialog. A successful scan returns JSON that is parsed
 * into a QRMessage, whose IP address and port start a client socket through the ConnectionManage
 * singleton. The connection listener registered in setListener turns the socket outcome into
 * either ConnectionSuccessActivity or a help dialog, and it is unregistered in onDestroy.
 */
package com.eldaren.exchange;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.common.zxing.CaptureActivity;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.permission.PermissionCheck;
import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.permission.PermissionsUtils;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.utils.ViewCompatSystemBarUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.databinding.ActivityExchangeBinding;
import com.eldaren.exchange.dialogs.ConnectionHelpDialog;
import com.eldaren.exchange.wifi.QRMessage;
import com.eldaren.exchange.wifi.interfaces.OnConnectionListener;
import com.eldaren.exchange.wifi.socket.ConnectionManage;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;

import java.util.List;

public class ExchangeActivity extends MTitleBaseActivity<ViewModel, ActivityExchangeBinding> {
    /**
     * Passed both to the hasPermissions check and to the XXPermissions request, so the checked and
     * requested sets stay the same.
     */
    String[] cameraPermissions = new String[]{ Manifest.permission.CAMERA };
    /**
     * Starts false and becomes true only through initData, onResume or a full grant in
     * showPermissionDialog; nothing sets it back to false.
     */
    private boolean isCameraPermission = false;
    /**
     * Only a result with this request code and RESULT_OK starts a connection in onActivityResult.
     */
    private final int SCAN_CODE = 1;

    @Override
    public boolean isCreateTitle() {
        return false;
    }

    @Override
    public void initData() {
        // The boolean returned by hasPermissions is stored as isCameraPermission and used as
        // "camera usable" everywhere below, so the meaning of that helper's result decides whether
        // the scanner opens or the permission dialogs show.
        isCameraPermission = PermissionsUtils.hasPermissions(getApplication(), cameraPermissions);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ExchangeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    protected void initViews() {
        setViewModel(new ViewModel<>());
        super.showBanner(getBinding().linearAd);
        ViewCompatSystemBarUtils.setViewCompatSystemBar(getBinding().layoutAppMain);
    }

    @Override
    protected void setListener() {
        // The listener is attached to a process-wide singleton, so it is removed again in
        // onDestroy to stop callbacks reaching a finished activity.
        ConnectionManage.getInstance().addOnConnectionListener(mOnConnectionListener);
        getBinding().textReceive.setOnClickListener(onClickListener);
        getBinding().textReceiveFile.setOnClickListener(onClickListener);
        getBinding().textSend.setOnClickListener(onClickListener);
        getBinding().backImage.setOnClickListener(onClickListener);
    }

    /**
     * Each callback dismisses the progress dialog opened in onActivityResult. A failed connect
     * always shows the help dialog, a disconnect shows it only when an exception comes with it,
     * and a success opens the next screen.
     */
    OnConnectionListener mOnConnectionListener = new OnConnectionListener() {
        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            AppProgressDialog.onDismiss();
            ConnectionHelpDialog.showHelpDialog(getActivity());
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            if(null!=e){
                ConnectionHelpDialog.showHelpDialog(getActivity());
            }
            AppProgressDialog.onDismiss();
        }

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            AppProgressDialog.onDismiss();
            // mQRMessage holds the scan that was parsed just before connectionClientSocket was
            // called, so the next screen gets the address it connected to.
            ConnectionSuccessActivity.start(getActivity(), mQRMessage);
        }
    };

    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
             int id = v.getId();
             if(id==R.id.textReceive){//扫描接收链接文件
                 if (isCameraPermission) {
                     Intent intent = new Intent();
                     intent.setClass(getActivity(), CaptureActivity.class);
                     // The flag is read before launch and then set to true, so the first scan
                     // passes false and later scans pass true. The key is the same one
                     // ExchangeTabActivity uses as SWITCH_HINT, so acknowledging the hint on
                     // either screen marks it for both.
                     intent.putExtra("switchHint", PreferenceUtils.getPrefBoolean(getApplication(),"switch_hint",false));
                     intent.putExtra("autoEnlarged",false);
                     intent.putExtra("switchHintStr","请确保文件互传设备在同一WIFI网络中");
                     startActivityForResult(intent, SCAN_CODE);
                     PreferenceUtils.setPrefBoolean(getApplication(),"switch_hint",true);
                     return;
                 }
                 // With the permission missing, a true result from PermissionValidation leads to a
                 // dialog pointing to app settings instead of a new runtime request. The denial
                 // paths in showPermissionDialog call markingPermissionApply from the same helper
                 // class.
                 if (PermissionCheck.PermissionValidation(getActivity(), Manifest.permission.CAMERA)) {
                     PermissionCheck.PermissionRefuseDialog(getActivity(), "禁止" + StringUtils.getAppName(getApplication()) + "的【相机权限】后将会出现无法扫描发送方二维码的问题，是否前往设置中开启【相机权限】");
                 } else {
                     showPermissionDialog("请开启相机权限，用于扫描发送方二维码");
                 }
             }else if(id==R.id.textSend) {//发起共享链接
                 ExchangeTabActivity.start(getActivity());
             }else if(id==R.id.textReceiveFile) {
                 ReceiveTabActivity.start(getActivity());
             }else if(id==R.id.backImage) {
                 finish();
             }
        }
    };


    /**
     * Asks before requesting the camera permission. The positive button runs the XXPermissions
     * request, and the negative button only closes the dialog.
     */
    public void showPermissionDialog(String content) {
        new AlertDialog.Builder(this)
                .setMessage(content)
                .setPositiveButton("开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        XXPermissions.with(getActivity()).permission(cameraPermissions).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Only a full grant opens the scanner. This branch repeats the
                                // extras and the switch_hint update of the direct path in onClick,
                                // so a change to one launch should be made in both.
                                if (all) {
                                    isCameraPermission = true;
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), CaptureActivity.class);
                                    intent.putExtra("switchHint", PreferenceUtils.getPrefBoolean(getApplication(),"switch_hint",false));
                                    intent.putExtra("autoEnlarged",false);
                                    intent.putExtra("switchHintStr","请确保文件互传设备在同一WIFI网络中");
                                    startActivityForResult(intent, SCAN_CODE);
                                    PreferenceUtils.setPrefBoolean(getApplication(),"switch_hint",true);
                                } else {
                                    PermissionCheck.markingPermissionApply(getActivity(), Manifest.permission.CAMERA);
                                    ToastUtils.showToast("开启失败，请在应用设置中开启");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                PermissionCheck.markingPermissionApply(getActivity(),Manifest.permission.CAMERA);
                                ToastUtils.showToast("开启失败!");
                            }
                        });
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    private QRMessage mQRMessage = null;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes fall through and leave the progress dialog
        // unshown.
        if (requestCode == SCAN_CODE && resultCode == RESULT_OK) {
            // The dialog stays open on the connect path and is closed by the connection listener.
            // The null-parse and exception branches below close it here.
            AppProgressDialog.showDialog(getActivity(), "连接设备中...");
            try {
                // A null data Intent throws inside the try and ends in the failure toast. A null
                // result string makes Gson return null, which takes the else branch. Malformed
                // JSON makes Gson throw and also reaches the catch.
                String json = data.getStringExtra("result");
                mQRMessage = new Gson().fromJson(json, QRMessage.class);
                if (null != mQRMessage) {
                    ConnectionManage.getInstance().connectionClientSocket(mQRMessage.getIpaddress(), mQRMessage.getPort());
                } else {
                    AppProgressDialog.onDismiss();
                }
            } catch (Exception e) {
                AppProgressDialog.onDismiss();
                ToastUtils.showToast("连接失败");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checking only while false lets a grant made in system settings take effect on return
        // without restarting. Once true, the flag is not read again.
        if (!isCameraPermission) {
            isCameraPermission=PermissionsUtils.hasPermissions(getApplication(), cameraPermissions);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ConnectionManage.getInstance().removeOnConnectionListener(mOnConnectionListener);
    }

}
