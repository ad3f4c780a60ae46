/*
 * Drives the app's home screen. Menu clicks open the transfer, projection, file, app-export and
 * LAN features, and the storage-dependent items are gated on isSdCardPermission. That flag is set
 * in initData, rechecked in onResume and set again by the grant callback in showPermissionDialog.
 * The new-phone path runs through a permission screen and a camera request to a QR scanner, whose
 * JSON result starts a socket connection. mOnConnectionListener, registered in onResume and
 * removed in onStop, reports how that connection ends. The screen also schedules a one-time rating
 * dialog and exits on two back presses within two seconds.
 */
package com.eldaren.switcher.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.common.zxing.CaptureActivity;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.callezo.captcha.dialog.SlideVerifyDialog;
import com.cydadex.ad.AdManage;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.permission.PermissionCheck;
import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.utils.IntentUtils;
import com.cydadex.library.permission.PermissionsUtils;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.AppExchangeActivity;
import com.eldaren.exchange.ConnectionSuccessActivity;
import com.eldaren.exchange.ExchangeActivity;
import com.eldaren.exchange.HelpActivity;
import com.eldaren.exchange.NewDevicePermissionActivity;
import com.eldaren.exchange.PermissionCheckActivity;
import com.eldaren.exchange.WordExchangeActivity;
import com.eldaren.exchange.dialogs.ConnectionHelpDialog;
import com.eldaren.exchange.resourse.ResourseManage;
import com.eldaren.exchange.wifi.QRMessage;
import com.eldaren.exchange.wifi.interfaces.OnConnectionListener;
import com.eldaren.exchange.wifi.socket.ConnectionManage;
import com.eldaren.switcher.R;
import com.eldaren.switcher.databinding.ActivityMainBinding;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;

import java.util.List;

/**
 * getBinding() returns the generated binding for activity_main, so every view id used below must
 * exist in that layout.
 */
public class MainActivity extends MTitleBaseActivity<ViewModel, ActivityMainBinding> {

    /**
     * Builds a plain explicit intent with no extras or flags, started from the given activity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The same four entries feed hasPermissions in initData, the XXPermissions request and
     * isGranted in onResume, so these three checks stay consistent. The flag is set only when
     * every entry is granted.
     */
    String[] sdCardPermissions = new String[]{Permission.READ_MEDIA_IMAGES,Permission.READ_MEDIA_VIDEO,Permission.READ_MEDIA_AUDIO,Permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Gates four menu items: layoutMenuOldPhone, linearHuChuan, linearApp and
     * textLocalAreaNetwork. Nothing in this class sets it back to false.
     */
    private boolean isSdCardPermission = false;

    @Override
    public void initData() {
        // The flag takes whatever hasPermissions reports for sdCardPermissions. The resource
        // list is built only when that result is true, and onResume and the grant callback keep
        // the flag up to date later on.
        isSdCardPermission = PermissionsUtils.hasPermissions(getApplication(), sdCardPermissions);
        if(isSdCardPermission){
            ResourseManage.getInstance().initAllResourceList();
        }
        // The config's isVerifyDialog value is passed straight to the dialog, and showDialog is
        // called on every initData run.
        SlideVerifyDialog slideVerifyDialog = new SlideVerifyDialog(this,AdManage.getAdManage().getConfigAd().isVerifyDialog(), new SlideVerifyListener());
        slideVerifyDialog.showDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        setViewModel(new ViewModel());
        showBanner(getBinding().linearAd);
        getBinding().linearMy.setColorFilter(StringUtils.getColorValue(com.cydadex.library.R.color.white));
        // This only ever sets VISIBLE, so when the config flag is false the entry keeps whatever
        // visibility the layout gives it.
        if(AdManage.getAdManage().getConfigAd().isShowDownloadQRcode()){
            getBinding().layoutAppDownload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Preference key that stays false until openScanner has run once, then stays true.
     */
    private final String SWITCH_HINT = "switch_hint";
    /**
     * Preference key set to true when either rating-dialog button is pressed. onResume then stops
     * scheduling the prompt.
     */
    private final String SHARE_STATE = "share_state";
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * rating runnable runs on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Request codes that onActivityResult uses to tell the scanner result apart from the
     * permission-screen result.
     */
    private final int SCAN_CODE = 1;
    private final int OPEN_PERMISSION = 2;
    /**
     * Checked only before scanning. Unlike sdCardPermissions, it covers contacts, call log and
     * camera, so both arrays must be edited separately.
     */
    private String[] permissionItem = {
            Manifest.permission.WRITE_CONTACTS,Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_CALL_LOG, Manifest.permission.CAMERA};
    /**
     * Holds the last parsed scan so onSocketConnectionSuccess can pass it on. Each scan overwrites
     * it, and it is null when Gson returns null.
     */
    private QRMessage mQRMessage = null;
    /**
     * Tracks the rating dialog so the runnable can dismiss an earlier one before building a new
     * one. A button press sets it back to null.
     */
    private AlertDialog dialog = null;

    static class SlideVerifyListener implements SlideVerifyDialog.OnSlideVerifyListener {
        @Override
        public void verifyPass() {

        }

    }

    /**
     * One listener dispatches on view id for every view wired in setListener except linearMy,
     * which has its own listener.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.layoutMenuNewPhone) {
                // When hasPermissions returns false, the permission screen opens first. Its
                // RESULT_OK comes back as OPEN_PERMISSION, and onActivityResult then asks for the
                // camera and opens the scanner.
                if (!PermissionsUtils.hasPermissions(getApplication(), permissionItem)) {
                    NewDevicePermissionActivity.start(getActivity(), new QRMessage(), OPEN_PERMISSION);
                } else {
                    openScanner();
                }
            } else if (id == R.id.layoutMenuOldPhone) {
                // The same guard repeats in four branches. PermissionValidation is checked with
                // READ_MEDIA_IMAGES, the same permission that onDenied marks through
                // markingPermissionApply. It decides between the go-to-settings prompt and a fresh
                // in-app request. The return keeps the feature closed until the flag turns true.
                if(!isSdCardPermission){
                    //提示前往开启权限
                    if(PermissionCheck.PermissionValidation(getActivity(), Permission.READ_MEDIA_IMAGES)){
                        PermissionCheck.PermissionRefuseDialog(getActivity(),"禁止"+StringUtils.getAppName(getApplication())+"的【存储权限】后将会出现无法选择文件传输的问题，是否前往设置中开启【存储权限】");
                    }else{
                        showPermissionDialog("此功能需要获取存储权限，用于读取设备中媒体信息进行文件选择");
                    }
                    return;
                }
                // Opens the permission check screen in its SEND_FILE mode, reached only once
                // storage is granted.
                PermissionCheckActivity.start(getActivity(), PermissionCheckActivity.SEND_FILE);
            } else if (id == R.id.linearHuChuan) {
                if(!isSdCardPermission){
                    //提示前往开启权限
                    if(PermissionCheck.PermissionValidation(getActivity(), Permission.READ_MEDIA_IMAGES)){
                        PermissionCheck.PermissionRefuseDialog(getActivity(),"禁止"+StringUtils.getAppName(getApplication()) +"的【存储权限】后将会出现无法选择文件传输的问题，是否前往设置中开启【存储权限】");
                    }else{
                        showPermissionDialog("此功能需要获取存储权限，用于读取设备中媒体信息进行文件选择");
                    }
                    return;
                }
                ExchangeActivity.start(getActivity());
            } else if (id == R.id.linearProjection) {
                //图片投屏
                ProjectionScreenActivity.start(getActivity());
            } else if (id == R.id.linearFileManage) {
                WordExchangeActivity.start(getActivity());
            }else if (id == R.id.linearApp) {
                //安装包导出
                if(!isSdCardPermission){
                    //提示前往开启权限
                    if(PermissionCheck.PermissionValidation(getActivity(), Permission.READ_MEDIA_IMAGES)){
                        PermissionCheck.PermissionRefuseDialog(getActivity(),"禁止"+StringUtils.getAppName(getApplication()) +"的【存储权限】后将会出现无法选择APP传输的问题，是否前往设置中开启【存储权限】");
                    }else{
                        showPermissionDialog("此功能需要获取存储权限，用于读取设备中APK缓存文件供用户选择");
                    }
                    return;
                }
                AppExchangeActivity.start(getActivity());
            } else if (id == R.id.textConnectionHelp) {
                HelpActivity.start(getActivity());
            }else if (id == R.id.textLocalAreaNetwork) {
                if(!isSdCardPermission){
                    //提示前往开启权限
                    if(PermissionCheck.PermissionValidation(getActivity(), Permission.READ_MEDIA_IMAGES)){
                        PermissionCheck.PermissionRefuseDialog(getActivity(),"禁止"+StringUtils.getAppName(getApplication()) +"的【存储权限】后将会出现无法在电脑上查阅手机文件的问题，是否前往设置中开启【存储权限】");
                    }else{
                        showPermissionDialog("此功能需要获取存储权限，用于读取文件资源供用户在电脑端管理查看");
                    }
                    return;
                }
                FtpFileManageActivity.start(getActivity());
            }else if(id == R.id.layoutAppDownload){
               // Reachable only when the config made layoutAppDownload visible, although
               // setListener always wires it.
               AppDownloadActivity.start(getActivity());
            }
        }
    };

    private void openScanner() {
        //扫码传输
        Intent intent = new Intent();
        intent.setClass(getActivity(), CaptureActivity.class);
        intent.putExtra("autoEnlarged", false);
        intent.putExtra("switchHintStr", "请确保新机和旧机两台设备在同一WIFI网络中");
        intent.putExtra("switchHint", PreferenceUtils.getPrefBoolean(getApplication(), SWITCH_HINT, false));
        startActivityForResult(intent, SCAN_CODE);
        PreferenceUtils.setPrefBoolean(getApplication(), SWITCH_HINT, true);
    }

    /**
     * The positive button requests sdCardPermissions. If all are granted, the flag turns true and
     * the resource list is built at once. If only some are granted, onGranted gets all=false, a
     * toast is shown and the flag stays false. The negative button has a null listener, so it only
     * closes the dialog.
     */
    public void showPermissionDialog(String message){
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                XXPermissions.with(getActivity()).permission(sdCardPermissions).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            isSdCardPermission = true;
                            ResourseManage.getInstance().initAllResourceList();
                        }else{
                            ToastUtils.showToast("开启失败，请在应用设置中开启");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Marking READ_MEDIA_IMAGES here is what PermissionValidation is asked
                        // about on the next click of a gated item.
                        PermissionCheck.markingPermissionApply(getApplication(),Permission.READ_MEDIA_IMAGES);
                        ToastUtils.showToast("开启失败!");
                    }
                });
            }
        }).setNegativeButton("取消", null).show();
    }

    /**
     * Bound only to linearMy and opens the settings screen.
     */
    private View.OnClickListener mSettingClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SettingActivity.start(getActivity());
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner returns JSON in the "result" extra, parsed into QRMessage. A null intent,
        // malformed JSON or an empty text closes the progress dialog and shows a toast.
        if(requestCode == SCAN_CODE && resultCode == Activity.RESULT_OK){
            // The progress dialog is shown before parsing. Every branch except type 1 closes it
            // here. For type 1 it stays open until a mOnConnectionListener callback closes it.
            AppProgressDialog.showDialog(getActivity(), "连接旧设备中...");
            try{
                String result = data.getStringExtra("result");
                Gson gson = new Gson();
                mQRMessage = gson.fromJson(result,QRMessage.class);
                if(mQRMessage != null){
                    // Only a type equal to 1 triggers a connection. Any other value shows a dialog
                    // that sends the user to the 数据互传 item instead.
                    if(mQRMessage.getType() == 1){
                        // The outcome arrives through mOnConnectionListener. onActivityResult runs
                        // before onResume, which is where the listener is added again, so the
                        // callback should find it registered.
                        ConnectionManage.getInstance().connectionClientSocket(mQRMessage.getIpaddress(),mQRMessage.getPort());
                    }else{
                        AppProgressDialog.onDismiss();
                        // The single button only dismisses the dialog, and mQRMessage keeps the
                        // parsed value.
                        new AlertDialog.Builder(getActivity()).setMessage("请点击【数据互传】我要接收传输文件").setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
                    }
                }else{
                    AppProgressDialog.onDismiss();
                    ToastUtils.showToast("连接失败");
                }
            }catch (Exception e){
                AppProgressDialog.onDismiss();
                ToastUtils.showToast("连接失败");
            }
        }else if(requestCode == OPEN_PERMISSION && resultCode == Activity.RESULT_OK){
            // The permission screen reports RESULT_OK also when some were refused (the flow goes
            // on without them) and never asks for the camera or, from Android 10, storage, so
            // clicking the item again would reopen it without end: the camera is asked for here.
            XXPermissions.with(getActivity()).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    openScanner();
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    ToastUtils.showToast("需要相机权限才能扫码");
                }
            });
        }
    }
    @Override
    public boolean isCreateTitle() {
        return false;
    }


    /**
     * Ten views are wired. Nine share onClickListener and linearMy gets mSettingClickListener.
     */
    @Override
    protected void setListener() {
        getBinding().textConnectionHelp.setOnClickListener(onClickListener);
        getBinding().layoutMenuNewPhone.setOnClickListener(onClickListener);
        getBinding().layoutMenuOldPhone.setOnClickListener(onClickListener);
        getBinding().linearHuChuan.setOnClickListener(onClickListener);
        getBinding().linearProjection.setOnClickListener(onClickListener);
        getBinding().linearFileManage.setOnClickListener(onClickListener);
        getBinding().linearMy.setOnClickListener(mSettingClickListener);
        getBinding().linearApp.setOnClickListener(onClickListener);
        getBinding().layoutAppDownload.setOnClickListener(onClickListener);
        getBinding().textLocalAreaNetwork.setOnClickListener(onClickListener);
    }

    boolean isFtpConnection = false;

    /**
     * Every callback closes the progress dialog. A failed connection always shows the help dialog.
     * A disconnect shows it only when an exception is passed, so a disconnect without one is
     * silent. Success opens ConnectionSuccessActivity with mQRMessage.
     */
    OnConnectionListener mOnConnectionListener = new OnConnectionListener() {
        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            AppProgressDialog.onDismiss();
            ConnectionHelpDialog.showHelpDialog(getActivity());
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            if(e != null){
                ConnectionHelpDialog.showHelpDialog(getActivity());
            }
            AppProgressDialog.onDismiss();
        }

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            AppProgressDialog.onDismiss();
            ConnectionSuccessActivity.start(getActivity(),mQRMessage);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run again after onPause without an onStop in between. Removing first keeps
        // a second resume from adding the same listener again.
        ConnectionManage.getInstance().removeOnConnectionListener(mOnConnectionListener);
        ConnectionManage.getInstance().addOnConnectionListener(mOnConnectionListener);

        // The prompt is scheduled only while the share count is exactly 1 and SHARE_STATE is
        // false. removeCallbacks before postDelayed means repeated resumes within 3500 ms leave
        // one pending post, not several.
        if(BaseApplication.getApp().getShareCount() ==1&&!PreferenceUtils.getPrefBoolean(getActivity(), SHARE_STATE,false)){
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 3500);
        }

        // Catches storage access granted from system settings while the screen was away. Once the
        // flag is true, this recheck is skipped.
        if(!isSdCardPermission){
            isSdCardPermission = XXPermissions.isGranted(getApplication(),sdCardPermissions);
            if(isSdCardPermission){
                ResourseManage.getInstance().initAllResourceList();
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // While the activity is stopped, connection callbacks from ConnectionManage are no longer
        // delivered here.
        ConnectionManage.getInstance().removeOnConnectionListener(mOnConnectionListener);
    }

    /**
     * Setting the count to 2 makes the onResume condition (count == 1) fail afterward, so the
     * prompt is not scheduled again. The dialog cannot be cancelled, so only its two buttons close
     * it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(dialog!=null){
                dialog.dismiss();
                dialog = null;
            }
            BaseApplication.getApp().setShareCount(2);
            dialog = new AlertDialog.Builder(getActivity()).create();
            dialog.setCancelable(false);
            dialog.setMessage("请给我们一个5星好评吧!犒劳我们几个月的熬夜 ≧◇≦");
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "去评价", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Opens the store page for this package and marks SHARE_STATE, so the prompt
                    // is never scheduled again.
                    IntentUtils.goAppShop(getActivity(),getPackageName(),"");
                    PreferenceUtils.setPrefBoolean(getActivity(),SHARE_STATE,true);
                    dialog = null;
                }
            });
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "算了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Resets the count to 0 and marks SHARE_STATE. Either button therefore ends
                    // the rating prompt for good.
                    BaseApplication.getApp().setShareCount(0);
                    PreferenceUtils.setPrefBoolean(getActivity(),SHARE_STATE,true);
                    dialog = null;
                }
            });
            dialog.show();

        }
    };

    /**
     * Starting at 0 means the first back press always sees a gap above 2000 ms. For example, a
     * press at t=10000 shows the toast and stores 10000. A press at 11500 gives a gap of 1500 and
     * finishes. A press at 12500 gives 2500 and shows the toast again.
     */
    private long firstTime = 0;
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK&& event.getAction() ==KeyEvent.ACTION_UP) {
            //与上次点击返回键时刻作差
            long secondTime = System.currentTimeMillis();
            if ((secondTime - firstTime) > 2000) {
                ToastUtils.showToast("再按一次退出程序");
                //更新firstTime
                firstTime = secondTime;
                return true;
            } else {
                //两次按键小于2秒时，退出应用
                finish();
            }
        }
        // Reached for every other key, and after finish() on a quick second back press.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the pending runnable keeps the rating dialog from being built on a destroyed
        // activity. The next line then clears any remaining posts on this handler.
        handler.removeCallbacks(runnable);
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

}
