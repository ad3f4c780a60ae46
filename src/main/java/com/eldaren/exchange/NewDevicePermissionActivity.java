/*
 * Checks which of the storage, call log and contacts write permissions are still missing for the
 * received QRMessage, asks for them when the button is tapped, and may then offer to make this app
 * the default SMS app. initViews builds permissionStringItem once, and the click handler, onResume
 * and the SMS dialog listener all read it. XXPermissions makes the permission requests, and OPPO
 * and realme devices get them one at a time. A refusal is recorded under
 * ALL_ADDRESSBOOK_PERMISSION, so a later tap sends the user to a settings dialog instead. Every
 * finish() here comes after setResult(RESULT_OK), so the caller learns only that the page closed,
 * not what was granted.
 */
package com.eldaren.exchange;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.permission.PermissionCheck;
import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.utils.AndroidUtil;
import com.cydadex.library.permission.PermissionsUtils;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.eldaren.exchange.databinding.ActivityNewDevicePermissionBinding;
import com.eldaren.exchange.dialogs.SMSDialog;
import com.eldaren.exchange.sms.SMSUtils;
import com.eldaren.exchange.wifi.QRMessage;
import com.xuhao.didi.socket.common.interfaces.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 主动打开权限处理
 */
public class NewDevicePermissionActivity extends MTitleBaseActivity<ViewModel, ActivityNewDevicePermissionBinding> {

    /**
     * Request code handed to SMSUtils.setDefaultSMS in onAgree and matched again in
     * onActivityResult; the two must stay equal, or a successful switch is reported as a failure.
     */
    private final int SETTING_SMS_APP = 0;//打开默认短信设置页面
    // 对于打开默认短信的弹窗特殊处理
    public static final String SYSTEM_SMS_BOOL = "system_sms_bool";

    /**
     * Key passed to PermissionCheck: markingPermissionApply records it after a refusal, and on the
     * next tap PermissionValidation is asked about it to decide between a settings dialog and a
     * new request.
     */
    public static final String ALL_ADDRESSBOOK_PERMISSION = "android.ALL_ADDRESSBOOK_PERMISSION";// 通讯录需要全部权限的永久拒绝判断

    /**
     * Read from the intent extra in initViews; its isSendCall, isSendContact and isSendSMS flags
     * pick which permissions and rows apply.
     */
    private QRMessage mQRMessage;

    /**
     * Missing permissions in the order storage, call log, contacts. It stays null when initViews
     * finishes early, which is why the click handler and onResume check for null. An empty array
     * means only the SMS step is left.
     */
    private String[] permissionStringItem;

    // 针对到系统权限处理设置后的回来处理完成事件逻辑
    private boolean isToSystemPermissionSetting = false;

    /**
     * Evaluated once, when the activity is constructed; when it is true the storage permission is
     * never added to the list.
     */
    private boolean isAndroidQ = AndroidUtil.IsQ();

    /**
     * The caller gets RESULT_OK under requestCode once this page closes; the extra key here must
     * match the one read in initViews.
     */
    public static void start(Activity context, QRMessage qrMessage, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("mQRMessage", qrMessage);
        intent.setClass(context, NewDevicePermissionActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_device_permission;
    }

    @Override
    protected void initViews() {
        // The QRMessage from start is used directly below, so this activity must be opened through
        // start or with the same extra.
        mQRMessage = getIntent().getParcelableExtra("mQRMessage");
        setViewModel(new ViewModel());
        setToolBarTitle("权限开启");

        // Example: on Android Q, with call log and contacts both requested and neither held, the
        // list ends up as WRITE_CALL_LOG, WRITE_CONTACTS; below Q, with storage also missing, it
        // is storage, call log, contacts.
        List<String> permissionList = new ArrayList<>();

        // 安卓Q直接跳过存储权限
        if (!isAndroidQ) {
            // A permission is added, and its row shown, when hasPermissions returns false for
            // it. The order of the list is storage, call log, contacts, and the per-brand branch
            // relies on that order.
            if (!PermissionsUtils.hasPermissions(getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The storage entry makes no row visible; only the call log, contacts and SMS rows
                // are toggled in this method.
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (mQRMessage.isSendCall()) {
            if (!PermissionsUtils.hasPermissions(getApplication(), Manifest.permission.WRITE_CALL_LOG)) {
                getBinding().layoutItemCall.setVisibility(View.VISIBLE);
                permissionList.add(Manifest.permission.WRITE_CALL_LOG);
            }
        }
        if (mQRMessage.isSendContact()) {
            if (!PermissionsUtils.hasPermissions(getApplication(), Manifest.permission.WRITE_CONTACTS)) {
                getBinding().layoutItemContact.setVisibility(View.VISIBLE);
                permissionList.add(Manifest.permission.WRITE_CONTACTS);
            }
        }
        if (mQRMessage.isSendSMS()) {
            // The SMS row depends only on the flag, since no runtime permission is checked for it;
            // the SMS step is the default-app switch offered later.
            getBinding().layoutItemSMS.setVisibility(View.VISIBLE);
        }
        // True once an earlier switch to the default SMS app succeeded in onActivityResult, and in
        // that case the SMS step is skipped.
        boolean boolSystemSMS = PreferenceUtils.getPrefBoolean(getApplication(), SYSTEM_SMS_BOOL, false);

        // Closes at once when nothing is left to do: no permission is missing, and either there is
        // no SMS to send or the switch is already recorded. If any permission is missing, the page
        // stays open whatever the SMS state.
        if (permissionList.size() <= 0) {
            if (!mQRMessage.isSendSMS()) {
                setResult(RESULT_OK);
                finish();
                return;
            }
            if (boolSystemSMS) {
                // 直接下一步处理
                setResult(RESULT_OK);
                finish();
                return;
            }
        }
        permissionStringItem = new String[permissionList.size()];
        for (int i = 0; i < permissionList.size(); i++) {
            permissionStringItem[i] = permissionList.get(i);
        }
    }

    @Override
    protected void setListener() {
        // Only this button drives the flow; nothing is requested until it is tapped.
        getBinding().btnOpenPermission.setOnClickListener(onClickListener);
    }

    @Override
    public void initData() {

    }

    /**
     * Built fresh by each path that shows it and cleared in onDestroy.
     */
    private SMSDialog smsDialog = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        smsDialog = null;
    }

    /**
     * Click handler: first the settings-dialog check, then a branch for OPPO and realme, then the
     * general request. Each branch ends with the SMS dialog, with finish, or, on a partial grant,
     * with the page left open after a toast.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // 通讯录永久性拒绝逻辑判断
            if (!PermissionsUtils.hasPermissions(getApplication(), permissionStringItem)
                    && PermissionCheck.PermissionValidation(getActivity(), ALL_ADDRESSBOOK_PERMISSION)) {
                // Reached when permissions are still missing and PermissionValidation reports an
                // earlier refusal recorded under ALL_ADDRESSBOOK_PERMISSION; the user is pointed
                // to system settings rather than asked again.
                String appName = StringUtils.getAppName(getApplication());
                String permissionName = "【通讯录、短信、通话记录】";
                PermissionCheck.PermissionRefuseDialog(getActivity(), "禁止" + appName + "的" + permissionName + "后将会出现无法接收数据导入的问题，是否前往设置中开启" + permissionName);
                // Set after the dialog is shown, so onResume re-checks permissions when the user
                // comes back; it stays set until the next onResume, whatever causes that resume.
                isToSystemPermissionSetting = true;
                return;
            }
            // 针对oppo和真我的短信逻辑特殊处理
            String Brand = Build.BRAND;
            // Build.BRAND is lower-cased first, so OPPO, Oppo and oppo all take this branch.
            if (!TextUtils.isEmpty(Brand)) {
                String lowerCaseBrand = Brand.toLowerCase();
                if (lowerCaseBrand.equals("oppo") || lowerCaseBrand.equals("realme")) {
                    // An empty array means only the SMS step remains: the dialog opens when SMS is
                    // sent, the device runs KitKat or later and no switch is recorded yet;
                    // otherwise the page closes.
                    if (permissionStringItem != null && permissionStringItem.length <= 0) {
                        // 是否拥有短信权限
                        boolean boolSystemSMS = PreferenceUtils.getPrefBoolean(getApplication(), SYSTEM_SMS_BOOL, false);
                        if (mQRMessage.isSendSMS() && AndroidUtil.isKitKatOrLater() && !boolSystemSMS) {
                            smsDialog = new SMSDialog(getActivity());
                            smsDialog.setOnSmsClickListener(onSmsClickListener);
                            smsDialog.show();
                        } else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    } else {
                        // Requests the first entry alone, and the second only after the first is
                        // fully granted; entries past the second are not requested in this branch.
                        // Example: storage, call log, contacts asks for storage, then call log.
                        XXPermissions.with(getActivity())
                                .permission(permissionStringItem[0])
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            // With a single-entry array the second request is
                                            // skipped and the flow goes straight to the SMS step.
                                            if ((permissionStringItem.length >= 2)) {
                                                XXPermissions.with(getActivity())
                                                        .permission(permissionStringItem[1])
                                                        .request(new OnPermissionCallback() {
                                                            @Override
                                                            public void onGranted(List<String> permissions, boolean all) {
                                                                if (all) {
                                                                    // 是否拥有短信权限
                                                                    boolean boolSystemSMS = PreferenceUtils.getPrefBoolean(getApplication(), SYSTEM_SMS_BOOL, false);
                                                                    if (mQRMessage.isSendSMS() && AndroidUtil.isKitKatOrLater() && !boolSystemSMS) {
                                                                        smsDialog = new SMSDialog(getActivity());
                                                                        smsDialog.setOnSmsClickListener(onSmsClickListener);
                                                                        smsDialog.show();
                                                                    } else {
                                                                        setResult(RESULT_OK);
                                                                        finish();
                                                                    }
                                                                } else {
                                                                    // Partial grant: the refusal is recorded and the
                                                                    // page stays open, so the next tap meets the
                                                                    // settings-dialog check at the top of the handler.
                                                                    PermissionCheck.markingPermissionApply(getActivity(), ALL_ADDRESSBOOK_PERMISSION);
                                                                    ToastUtils.showToast("开启失败，请在应用设置中开启");
                                                                }
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> permissions, boolean never) {
                                                                // Denial also records the refusal, but unlike a
                                                                // partial grant it closes the page with RESULT_OK,
                                                                // so the caller cannot tell it from success by the
                                                                // result code.
                                                                PermissionCheck.markingPermissionApply(getActivity(), ALL_ADDRESSBOOK_PERMISSION);
                                                                ToastUtils.showToast("开启失败!");
                                                                setResult(RESULT_OK);
                                                                finish();
                                                            }
                                                        });
                                            } else {
                                                // 是否拥有短信权限
                                                boolean boolSystemSMS = PreferenceUtils.getPrefBoolean(getApplication(), SYSTEM_SMS_BOOL, false);
                                                if (mQRMessage.isSendSMS() && AndroidUtil.isKitKatOrLater() && !boolSystemSMS) {
                                                    smsDialog = new SMSDialog(getActivity());
                                                    smsDialog.setOnSmsClickListener(onSmsClickListener);
                                                    smsDialog.show();
                                                } else {
                                                    setResult(RESULT_OK);
                                                    finish();
                                                }
                                            }
                                        } else {
                                            PermissionCheck.markingPermissionApply(getActivity(), ALL_ADDRESSBOOK_PERMISSION);
                                            ToastUtils.showToast("开启失败，请在应用设置中开启");
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // Denial of the first entry ends the flow here, without
                                        // asking for the second.
                                        PermissionCheck.markingPermissionApply(getActivity(), ALL_ADDRESSBOOK_PERMISSION);
                                        ToastUtils.showToast("开启失败!");
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                });
                    }
                    // Returns so the general request below never runs for these brands.
                    return;
                }
            }

            // Other brands: the empty-array case is handled as in the OPPO branch before any
            // request is made.
            if (permissionStringItem != null && permissionStringItem.length <= 0) {
                // 是否拥有短信权限
                boolean boolSystemSMS = PreferenceUtils.getPrefBoolean(getApplication(), SYSTEM_SMS_BOOL, false);
                if (mQRMessage.isSendSMS() && AndroidUtil.isKitKatOrLater() && !boolSystemSMS) {
                    smsDialog = new SMSDialog(getActivity());
                    smsDialog.setOnSmsClickListener(onSmsClickListener);
                    smsDialog.show();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
                return;
            }
            // All missing entries are asked for in one request, with unchecked() applied, unlike
            // the per-brand requests above.
            XXPermissions.with(getActivity()).permission(permissionStringItem)
                    .unchecked()
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only some permissions were granted; the refusal is
                            // then marked and the page stays open for another tap.
                            if (all) {
                                // 是否拥有短信权限
                                boolean boolSystemSMS = PreferenceUtils.getPrefBoolean(getApplication(), SYSTEM_SMS_BOOL, false);
                                if (mQRMessage.isSendSMS() && AndroidUtil.isKitKatOrLater() && !boolSystemSMS) {
                                    smsDialog = new SMSDialog(getActivity());
                                    smsDialog.setOnSmsClickListener(onSmsClickListener);
                                    smsDialog.show();
                                } else {
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            } else {
                                PermissionCheck.markingPermissionApply(getActivity(), ALL_ADDRESSBOOK_PERMISSION);
                                ToastUtils.showToast("开启失败，请在应用设置中开启");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            PermissionCheck.markingPermissionApply(getActivity(), ALL_ADDRESSBOOK_PERMISSION);
                            ToastUtils.showToast("开启失败!");
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        }
    };

    /**
     * Closing the dialog skips the switch and ends the page; agreeing hands off to the system
     * default-SMS screen, whose answer comes back to onActivityResult.
     */
    SMSDialog.OnSmsClickListener onSmsClickListener = new SMSDialog.OnSmsClickListener() {
        @Override
        public void onClose() {
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onAgree() {
            // Uses SETTING_SMS_APP as the request code, which onActivityResult checks.
            SMSUtils.setDefaultSMS(getActivity(), getPackageName(), SETTING_SMS_APP);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for the default-SMS request is stored; any other request code or result
        // shows the failure toast, yet both branches close with RESULT_OK.
        if (requestCode == SETTING_SMS_APP && resultCode == Activity.RESULT_OK) {
            // 通过SP来存储boolean值true代表已经改变了手机短信权限了，false是没改变
            PreferenceUtils.setPrefBoolean(getApplication(), SYSTEM_SMS_BOOL, true);
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.showToast("设置失败!");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True only after the settings dialog was shown from the click handler; it is cleared
        // first so that later resumes do not repeat this check.
        if (isToSystemPermissionSetting) {
            isToSystemPermissionSetting = false;
            // A null or empty array means nothing was missing, so the page closes.
            if (permissionStringItem == null || permissionStringItem.length <= 0) {
                setResult(RESULT_OK);
                finish();
                return;
            }
            // With the permissions granted, the SMS dialog is shown only when SMS is sent and the
            // default SMS app has not been switched yet, as after the in-app request.
            if (PermissionsUtils.hasPermissions(getApplication(), permissionStringItem) && mQRMessage.isSendSMS()
                    && AndroidUtil.isKitKatOrLater() && !PreferenceUtils.getPrefBoolean(getApplication(), SYSTEM_SMS_BOOL, false)) {
                smsDialog = new SMSDialog(getActivity());
                smsDialog.setOnSmsClickListener(onSmsClickListener);
                smsDialog.show();
            } else {
                // Permissions still missing after the trip to settings, or no SMS step needed: the
                // page closes with RESULT_OK rather than waiting for another tap.
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
