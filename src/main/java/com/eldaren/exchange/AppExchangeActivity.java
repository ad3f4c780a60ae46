/*
 * Hub screen for the app-exchange feature that routes to sending, receiving files, or scanning a
 * sender's QR code. Receiving first needs camera permission, then opens CaptureActivity, whose
 * result is parsed from JSON into a QRMessage. That message's IP address and port open a client
 * socket through the shared ConnectionManage instance. The listener registered in setListener and
 * removed in onDestroy closes the progress dialog, then shows a help dialog or opens
 * ConnectionSuccessActivity with the stored mQRMessage. isCameraPermission is a cached flag
 * refreshed on start, on resume and after a grant, so the click handler can skip a system check.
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

public class AppExchangeActivity extends MTitleBaseActivity<ViewModel, ActivityExchangeBinding> {
    /**
     * Single-entry array used both for the permission check and for the XXPermissions request, so
     * both always concern the same permission.
     */
    String[] cameraPermissions = {
            Manifest.permission.CAMERA
    };
    /**
     * Cached result read by the receive button; it is updated in initData, in onResume and in
     * onGranted.
     */
    private boolean isCameraPermission = false;
    /**
     * Request code for the scanner launch; onActivityResult acts only on results carrying it.
     */
    private final int SCAN_CODE = 1;
    /**
     * Last parsed scan result; onSocketConnectionSuccess forwards it, so it is assigned before
     * connectionClientSocket is called.
     */
    private QRMessage mQRMessage = null;
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, AppExchangeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        // Initial permission state; without it the first receive tap would always take the
        // permission-dialog branch.
        isCameraPermission = PermissionsUtils.hasPermissions(getApplication(), cameraPermissions);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    protected void initViews() {
        setViewModel(new ViewModel());
        showBanner(getBinding().linearAd);
        getBinding().textTitle.setText("APP互传");
        getBinding().textSend.setText("APP发送");
        getBinding().textReceive.setText("APP接收");
        // Applies the library's system-bar adjustment to the root layout, since this screen draws
        // its own title bar.
        ViewCompatSystemBarUtils.setViewCompatSystemBar(getBinding().layoutAppMain);
    }

    @Override
    protected void setListener() {
        // Registers on a shared instance, so onDestroy must remove it or the manager keeps calling
        // back into a finished activity.
        ConnectionManage.getInstance().addOnConnectionListener(mOnConnectionListener);
        getBinding().textReceive.setOnClickListener(onClickListener);
        getBinding().textReceiveFile.setOnClickListener(onClickListener);
        getBinding().textSend.setOnClickListener(onClickListener);
        getBinding().backImage.setOnClickListener(onClickListener);
    }

    /**
     * Socket callbacks: every path dismisses the progress dialog shown in onActivityResult.
     */
    OnConnectionListener mOnConnectionListener = new OnConnectionListener() {
        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            AppProgressDialog.onDismiss();
            // A failed connection usually means the devices cannot reach each other, so the help
            // dialog follows the dismiss.
            ConnectionHelpDialog.showHelpDialog(getActivity());
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            // A disconnect with no exception is treated as a normal close and shows no help; both
            // cases still dismiss the dialog.
            if(e != null) {
                ConnectionHelpDialog.showHelpDialog(getActivity());
            }
            AppProgressDialog.onDismiss();
        }

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            AppProgressDialog.onDismiss();
            // Passes the message from the latest scan so the next screen knows its type and
            // address.
            ConnectionSuccessActivity.start(getActivity(), mQRMessage);
        }
    };

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The receive button launches the scanner only when permission is cached; otherwise it
            // picks between two permission dialogs.
            if (id == R.id.textReceive) {
                if(isCameraPermission) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CaptureActivity.class);
                    boolean switchHint = PreferenceUtils.getPrefBoolean(getApplication(), "switch_hint", false);
                    intent.putExtra("switchHint", switchHint);
                    intent.putExtra("autoEnlarged", false);
                    intent.putExtra("switchHintStr", "请确保文件互传设备在同一WIFI网络中");
                    startActivityForResult(intent, SCAN_CODE);
                    PreferenceUtils.setPrefBoolean(getApplication(), "switch_hint", true);
                }else{
                    // When PermissionCheck.PermissionValidation returns true, a dialog pointing to
                    // settings is shown instead of asking again. The refusal paths record the
                    // permission with markingPermissionApply.
                    if(PermissionCheck.PermissionValidation(getActivity(), Manifest.permission.CAMERA)){
                        PermissionCheck.PermissionRefuseDialog(getActivity(), "禁止" + StringUtils.getAppName(getApplication()) + "的【相机权限】后将会出现无法扫描发送方二维码的问题，是否前往设置中开启【相机权限】");
                    }else{
                        showPermissionDialog("请开启相机权限，用于扫描发送方二维码");
                    }
                }
            } else if (id == R.id.textSend) {
                AppTabActivity.start(getActivity());
            } else if (id == R.id.textReceiveFile) {
                ReceiveTabActivity.start(getActivity());
            } else if (id == R.id.backImage) {
                finish();
            }
        }
    };

    /**
     * Explains why the permission is needed before asking. The positive button starts the
     * XXPermissions request, and the negative button only closes the dialog.
     */
    public void showPermissionDialog(String mHint){
        new AlertDialog.Builder(this)
                .setMessage(mHint)
                .setPositiveButton("开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        XXPermissions.with(getActivity())
                                .permission(cameraPermissions)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // all is true only when every requested permission was
                                        // granted. The grant branch then repeats the click path's
                                        // scanner launch, so the user continues without tapping
                                        // again.
                                        if(all){
                                            isCameraPermission = true;
                                            Intent intent = new Intent();
                                            intent.setClass(getActivity(), CaptureActivity.class);
                                            boolean switchHint = PreferenceUtils.getPrefBoolean(getApplication(), "switch_hint", false);
                                            intent.putExtra("switchHint", switchHint);
                                            intent.putExtra("autoEnlarged", false);
                                            intent.putExtra("switchHintStr", "请确保文件互传设备在同一WIFI网络中");
                                            startActivityForResult(intent, SCAN_CODE);
                                            PreferenceUtils.setPrefBoolean(getApplication(), "switch_hint", true);
                                        }else{
                                            // A partial grant is handled like a denial: the
                                            // permission is marked and the user is told to enable
                                            // it in settings.
                                            PermissionCheck.markingPermissionApply(getActivity(), Manifest.permission.CAMERA);
                                            ToastUtils.showToast("开启失败，请在应用设置中开启");
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // Marking here lets the next tap take the settings-dialog
                                        // branch, depending on what PermissionValidation reports.
                                        PermissionCheck.markingPermissionApply(getActivity(), Manifest.permission.CAMERA);
                                        ToastUtils.showToast("开启失败!");
                                    }
                                });
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int item) {
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes fall through with no dialog shown.
        if (requestCode == SCAN_CODE && resultCode == RESULT_OK) {
            // Shown before parsing; the listener callbacks dismiss it, or the failure paths below.
            AppProgressDialog.showDialog(getActivity(),"连接设备中...");
            try {
                // A null data intent or malformed JSON throws and lands in the catch. A null
                // result string makes Gson return null, which reaches the else branch instead.
                String result = data.getStringExtra("result");
                Gson gson = new Gson();
                mQRMessage = gson.fromJson(result, QRMessage.class);
                if (mQRMessage != null) {
                    // The connection completes asynchronously; the outcome arrives through
                    // mOnConnectionListener, which dismisses the dialog.
                    ConnectionManage.getInstance().connectionClientSocket(mQRMessage.getIpaddress(), mQRMessage.getPort());
                } else {
                    AppProgressDialog.onDismiss();
                    ToastUtils.showToast("连接失败");
                }
            }catch (Exception ex){
                AppProgressDialog.onDismiss();
                ToastUtils.showToast("连接失败");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks only while false, which picks up a permission granted in system settings while
        // the user was away.
        if(!isCameraPermission) {
            isCameraPermission = PermissionsUtils.hasPermissions(getApplication(), cameraPermissions);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setListener.
        ConnectionManage.getInstance().removeOnConnectionListener(mOnConnectionListener);
    }

    @Override
    public boolean isCreateTitle() {
        // Reports false to the base class; this layout supplies its own textTitle and backImage
        // views.
        return false;
    }
}
