/*
 * Entry screen for swapping documents between devices. To receive, the camera scans a QR code from
 * the sender. The scanned JSON becomes a QRMessage whose address and port go to the shared
 * ConnectionManage singleton. The listener registered in setListener then closes the progress
 * dialog and either opens the connection-success screen with that message or shows a help dialog.
 * To send, the app must first have all-files access, requested through the system settings screen,
 * before the send tabs open. The camera flag is set in initData and refreshed in onResume.
 */
package com.eldaren.exchange;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.common.zxing.CaptureActivity;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.permission.PermissionCheck;
import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.utils.FileUtils;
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

public class WordExchangeActivity extends MTitleBaseActivity<ViewModel, ActivityExchangeBinding> {

    /**
     * The same one-element array is used both to check the camera permission and to request it
     * through XXPermissions.
     */
    String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    /**
     * It only moves from false to true: onResume rechecks it only while it is false, and the grant
     * callback sets it directly.
     */
    private boolean isCameraPermission = false;
    /**
     * Request code that onActivityResult matches to pick out the scanner's result.
     */
    private final int SCAN_CODE = 1;
    /**
     * Stays null until a scan has been parsed. onSocketConnectionSuccess reads it later to hand
     * the scanned message to the next screen.
     */
    private QRMessage mQRMessage = null;


    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, WordExchangeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    protected void initViews() {
        setViewModel(new ViewModel());
        showBanner(getBinding().linearAd);
        getBinding().textTitle.setText("文档互传");
        getBinding().textSend.setText("文档发送");
        getBinding().textReceive.setText("文档接收");

        ViewCompatSystemBarUtils.setViewCompatSystemBar(getBinding().layoutAppMain);
    }

    @Override
    public void initData() {
        // The flag is set from hasPermissions() and used as "camera may be used" in the click
        // handler.
        isCameraPermission = PermissionsUtils.hasPermissions(getApplication(), cameraPermissions);
    }

    /**
     * Returns false because this screen draws its own title text and back button from its layout;
     * initViews and setListener wire them up.
     */
    @Override
    public boolean isCreateTitle() {
        return false;
    }

    @Override
    protected void setListener() {
        // Registered on the singleton here and removed again in onDestroy, so the two calls must
        // stay paired.
        ConnectionManage.getInstance().addOnConnectionListener(mOnConnectionListener);
        getBinding().textReceive.setOnClickListener(onClickListener);
        getBinding().textReceiveFile.setOnClickListener(onClickListener);
        getBinding().textSend.setOnClickListener(onClickListener);
        getBinding().backImage.setOnClickListener(onClickListener);
    }

    OnConnectionListener mOnConnectionListener = new OnConnectionListener() {
        @Override
        public void onSocketConnectionFailed(ConnectionInfo mConnectInfo, String action, Exception e) {
            // A failed connect closes the "connecting" dialog that onActivityResult opened, then
            // offers the help dialog.
            AppProgressDialog.onDismiss();
            ConnectionHelpDialog.showHelpDialog(getActivity());
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo mConnectInfo, String action, Exception e) {
            // The help dialog appears only when the disconnect comes with an exception. A
            // disconnect with a null exception just closes the progress dialog.
            if (e != null) {
                ConnectionHelpDialog.showHelpDialog(getActivity());
            }
            AppProgressDialog.onDismiss();
        }

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo mConnectInfo, String action) {
            AppProgressDialog.onDismiss();
            // Passes the message from the most recent scan, which onActivityResult stored before
            // it started the connect.
            ConnectionSuccessActivity.start(getActivity(), mQRMessage);
        }
    };

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int vid = v.getId();
            if (vid == R.id.textReceive) {
                // When the camera may be used, the scanner opens at once. Otherwise
                // PermissionCheck.PermissionValidation picks the path: when it holds, a dialog
                // pointing to the app settings appears; if not, the in-app request dialog from
                // showPermissionDialog is shown.
                if (isCameraPermission) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CaptureActivity.class);
                    // "switch_hint" is read before it is set to true below. So the first scan ever
                    // passes false, and every later scan passes true.
                    intent.putExtra("switchHint", PreferenceUtils.getPrefBoolean(getApplication(), "switch_hint", false));
                    intent.putExtra("autoEnlarged", false);
                    intent.putExtra("switchHintStr", "请确保文件互传设备在同一WIFI网络中");
                    startActivityForResult(intent, SCAN_CODE);
                    PreferenceUtils.setPrefBoolean(getApplication(), "switch_hint", true);
                } else {
                    if (PermissionCheck.PermissionValidation(getActivity(), Manifest.permission.CAMERA)) {
                        PermissionCheck.PermissionRefuseDialog(getActivity(),
                                "禁止" + StringUtils.getAppName(getApplication()) + "的【相机权限】后将会出现无法扫描发送方二维码的问题，是否前往设置中开启【相机权限】");
                    } else {
                        showPermissionDialog("请开启相机权限，用于扫描发送方二维码");
                    }
                }
            } else if (vid == R.id.textSend) {
                // Opens the send tabs at once if all-files access is already held; otherwise it
                // first asks for it.
                isFileManagePermission();
            } else if (vid == R.id.textReceiveFile) {
                ReceiveTabActivity.start(getActivity());
            } else if (vid == R.id.backImage) {
                finish();
            }
        }
    };

    /**
     * The "open" button requests the camera permission through XXPermissions; "cancel" only closes
     * the dialog.
     */
    public void showPermissionDialog(String title) {
        new AlertDialog.Builder(this).setMessage(title).setPositiveButton("开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                XXPermissions.with(getActivity())
                        .permission(cameraPermissions)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Only a full grant opens the scanner, with the same extras and
                                // the same "switch_hint" update as the click handler. With just
                                // the camera requested, "all" is true exactly when that permission
                                // was granted.
                                if (all) {
                                    isCameraPermission = true;
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), CaptureActivity.class);
                                    intent.putExtra("switchHint", PreferenceUtils.getPrefBoolean(getApplication(), "switch_hint", false));
                                    intent.putExtra("autoEnlarged", false);
                                    intent.putExtra("switchHintStr", "请确保文件互传设备在同一WIFI网络中");
                                    startActivityForResult(intent, SCAN_CODE);
                                    PreferenceUtils.setPrefBoolean(getApplication(), "switch_hint", true);
                                } else {
                                    // A partial grant is handled like a denial: PermissionCheck
                                    // records the request for the camera, and a toast sends the
                                    // user to the app settings.
                                    PermissionCheck.markingPermissionApply(getActivity(), Manifest.permission.CAMERA);
                                    ToastUtils.showToast("开启失败，请在应用设置中开启");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                PermissionCheck.markingPermissionApply(getActivity(), Manifest.permission.CAMERA);
                                ToastUtils.showToast("开启失败，请在应用设置中开启");
                            }
                        });
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    /**
     * Registered as a field initialiser because result launchers must be registered before the
     * activity is started. The all-files settings screen returns RESULT_CANCELED whatever the user
     * chose, so the grant itself is checked on return before the send screen opens.
     */
    ActivityResultLauncher applyAllPermissionlauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (FileUtils.isAppExternalStorageManager()) {
                        ExchangeWordTabActivity.start(getActivity());
                    }
                }
            });

    /**
     * Returns nothing. If the send screen can't open yet, it shows a confirm dialog that leads to
     * the system all-files settings. The launcher callback then rechecks access before it opens
     * the send tabs.
     */
    public void isFileManagePermission() {
        if (FileUtils.isAppExternalStorageManager()) {
            ExchangeWordTabActivity.start(getActivity());
        } else {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setMessage("需要申请文件管理权限，用于查找存储卡里文档");
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    // The "package:" URI points the settings screen at this app's own entry, not
                    // the general list.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    applyAllPermissionlauncher.launch(intent);
                }
            });
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner returns JSON in "result". A missing intent, bad JSON or a failed connect
        // call is caught and shown as a toast. If the parse yields null, nothing connects; both
        // close the progress dialog.
        if (requestCode == SCAN_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The progress dialog is shown before parsing, so every failure branch below must
                // dismiss it. On the connect path, the connection listener callbacks close it.
                AppProgressDialog.showDialog(getActivity(), "连接设备中...");
                try {
                    String resultStr = data.getStringExtra("result");
                    // If the JSON is malformed, the exception is thrown before this assignment, so
                    // mQRMessage keeps the value from any earlier scan. If Gson returns null, the
                    // field is set to null.
                    mQRMessage = new Gson().fromJson(resultStr, QRMessage.class);
                    if (mQRMessage != null) {
                        // The connect call reports back through mOnConnectionListener and not
                        // through a return value, so the next screen opens only from
                        // onSocketConnectionSuccess.
                        ConnectionManage.getInstance().connectionClientSocket(mQRMessage.getIpaddress(), mQRMessage.getPort());
                    } else {
                        AppProgressDialog.onDismiss();
                        ToastUtils.showToast("连接失败");
                    }
                } catch (Exception e) {
                    AppProgressDialog.onDismiss();
                    ToastUtils.showToast("连接失败");
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecking here picks up a camera grant made in system settings while this screen was in
        // the background, so a later tap on receive opens the scanner directly.
        if (!isCameraPermission) {
            isCameraPermission = PermissionsUtils.hasPermissions(getApplication(), cameraPermissions);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in setListener, so the singleton no longer holds this
        // activity's callbacks.
        ConnectionManage.getInstance().removeOnConnectionListener(mOnConnectionListener);
    }
}
