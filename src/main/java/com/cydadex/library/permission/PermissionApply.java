/*
 * Requests permissions through XXPermissions and reports to an AppResultCallback<Boolean>. The
 * callback gets onSuccess(true) when the whole group is held or granted, and onError(null) on
 * denial or a partial grant. The overloads differ in what surrounds the request: an explanation
 * dialog first, a refusal dialog when PermissionPrefs records an earlier refusal, or no dialog at
 * all. Only the group's first permission is used as the record key. PermissionRefuseDialog offers
 * a jump to the app's settings screen.
 */
package com.cydadex.library.permission;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.cydadex.library.interfaces.AppResultCallback;
import com.cydadex.library.utils.IntentUtils;

import java.util.List;

/**
 * 权限校验，统一的权限验证
 */
public class PermissionApply {

    /**
     * 检查权限，申请权限，包含了申请之前的提示框和申请失败的警告框
     *
     * @param activity            上下文
     * @param prompt              申请之前提示框消息
     * @param refuse              拒绝权限时的提示框消息
     * @param appResultCallback   申请后回调
     * @param permissions         权限组
     */

    public static void applyPermission(final Activity activity, String prompt, final String refuse, final AppResultCallback<Boolean> appResultCallback, final String... permissions) {
        // If every permission is already held, no dialog is shown and success is reported at once.
        if (!PermissionsUtils.checkPermissions(activity, permissions)) {
            // permissions needs at least one entry, because only permissions[0] is checked. For
            // example, {android.permission.CAMERA} is looked up under CAMERA.
            if (PermissionPrefs.PermissionValidation(activity, permissions[0])) {
                //如果已经申请过该权限并被禁止，则直接发出警告
                PermissionRefuseDialog(activity,refuse, appResultCallback);
                // The request itself is skipped. In the refusal dialog, only Cancel reports
                // onError, and the settings button calls nothing.
                return;
            }
            //申请前提示框
            AlertDialog mAlertDialog = new AlertDialog.Builder(activity).create();
            // The dialog cannot be cancelled, so back and outside taps don't close it and the user
            // must press a button.
            mAlertDialog.setCancelable(false);
            mAlertDialog.setMessage(prompt);
            mAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> granted, boolean all) {
                            // all is false on a partial grant. That is recorded as a refusal, so
                            // the next call goes straight to the refusal dialog.
                            if (all){
                                appResultCallback.onSuccess(all);
                            }else {
                                PermissionPrefs.markingPermissionApply(activity, permissions[0]);
                                appResultCallback.onError(null);
                            }
                        }

                        @Override
                        public void onDenied(List<String> denied, boolean never) {
                            // Any denial is recorded, whether or not never is set, and the flag is
                            // ignored.
                            PermissionPrefs.markingPermissionApply(activity,permissions[0]);
                            appResultCallback.onError(null);
                        }
                    });
                }
            });
            // Cancel only closes the dialog, so appResultCallback receives neither success nor
            // error.
            mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            mAlertDialog.show();
        } else {
            appResultCallback.onSuccess(true);
        }
    }



    /**
     * 检查权限，申请权限，包含了申请之前的提示框
     *
     * @param activity            上下文
     * @param prompt              申请之前提示框消息
     * @param appResultCallback   申请后回调
     * @param permissions         权限组
     */

    public static void applyPermission(final Activity activity, String prompt, final AppResultCallback<Boolean> appResultCallback, final String... permissions) {
        // Same flow as the overload above, but PermissionPrefs is neither read nor written, so the
        // explanation dialog returns on every call until the permissions are granted.
        if (!PermissionsUtils.checkPermissions(activity, permissions)) {
            //申请前提示框
            AlertDialog mAlertDialog = new AlertDialog.Builder(activity).create();
            mAlertDialog.setCancelable(false);
            mAlertDialog.setMessage(prompt);
            mAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> granted, boolean all) {
                            if (all){
                                appResultCallback.onSuccess(all);
                            }else {
                                appResultCallback.onError(null);
                            }
                        }

                        @Override
                        public void onDenied(List<String> denied, boolean never) {
                            appResultCallback.onError(null);
                        }
                    });
                }
            });
            // As above, Cancel leaves the callback uncalled.
            mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            mAlertDialog.show();
        } else {
            appResultCallback.onSuccess(true);
        }
    }


    /**
     * 没有任何提示框的申请
     *
     * @param activity          上下文
     * @param appResultCallback 申请后的回调
     * @param permission        权限组
     */
    public static void applyPermission(final Activity activity, final AppResultCallback<Boolean> appResultCallback, final String... permission) {
        // No dialogs here: XXPermissions is asked directly whenever any permission in the group is
        // missing.
        if (!PermissionsUtils.checkPermissions(activity, permission)) {
            XXPermissions.with(activity).permission(permission).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all){
                        appResultCallback.onSuccess(all);
                    }else {
                        appResultCallback.onError(null);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    appResultCallback.onError(null);
                }
            });
            // Returning here stops the success call below from firing before the asynchronous
            // result arrives.
            return;
        }
        appResultCallback.onSuccess(true);
    }

    /**
     * 权限被拒绝的时候调用，决定是否再申请权限
     *
     * @param prompt            提示框消息
     * @param appResultCallback 申请回调
     */

    public static void PermissionRefuseDialog(final Activity activity, String prompt, final AppResultCallback<Boolean> appResultCallback) {
        android.app.AlertDialog mAlertDialog = new android.app.AlertDialog.Builder(activity).create();
        mAlertDialog.setTitle("权限申请");
        mAlertDialog.setMessage(prompt);
        mAlertDialog.setCancelable(false);
        mAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "去申请", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
             // Opening the settings screen reports nothing, so the caller only learns the result
             // by checking again later.
             IntentUtils.toSelfSetting(activity);
            }
        });
        mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel is the only path in this dialog that reports back, always as
                // onError(null).
                appResultCallback.onError(null);
            }
        });
        mAlertDialog.show();
    }

}
