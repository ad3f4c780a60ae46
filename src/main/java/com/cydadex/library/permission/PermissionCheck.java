/*
 * Stores which permissions have been requested, as boolean flags in a private SharedPreferences
 * file named permission_check. Each flag is keyed by the last dot-separated part of the permission
 * name. markingPermissionApply writes a key only once, and PermissionValidation reads it with
 * false as the default. hasKey and clearPreference use the default shared preferences instead of
 * that file. The refusal dialog sends the user to the app's settings screen and can also finish
 * the activity.
 */
package com.cydadex.library.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cydadex.library.utils.IntentUtils;

/**
 * 权限校验
 */

public class PermissionCheck {

    private static final String PERMISSION_CHECK = "permission_check";

    private static boolean getPrefBoolean(Context context, String key, boolean defval) {
        // For example, android.permission.CAMERA becomes CAMERA. A key with no dot stays whole,
        // because lastIndexOf gives -1 and substring then starts at 0.
        String splitKey = key.substring(key.lastIndexOf(".") + 1);
        SharedPreferences sp = context.getSharedPreferences(PERMISSION_CHECK, Context.MODE_PRIVATE);
        return sp.getBoolean(splitKey, defval);
    }

    /**
     * 当键存在的时候返回真
     */
    public static boolean hasKey(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.contains(key);
    }

    private static void setPrefBoolean(Context context, String key, boolean value) {
        String splitKey = key.substring(key.lastIndexOf(".") + 1);
        SharedPreferences sp = context.getSharedPreferences(PERMISSION_CHECK, Context.MODE_PRIVATE);
        // An existing key is left untouched, so the first stored value is kept permanently.
        if (!sp.contains(splitKey)) {
            SharedPreferences.Editor edit = sp.edit().putBoolean(splitKey, value);
            // commit writes synchronously and blocks until the file is saved.
            edit.commit();
        }
    }

    public static void clearPreference(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 标记已申请
     */
    public static void markingPermissionApply(Context context, String key) {
        setPrefBoolean(context, key, true);
    }


    /**
     * 验证该权限是否已被标记为申请过
     */
    public static boolean PermissionValidation(Context context, String key) {
        return getPrefBoolean(context, key, false);
    }

    /**
     * 点击取消后不会推出当前界面
     *
     * @param activity
     * @param prompt   消息体
     */
    public static void PermissionRefuseDialog(final Activity activity, String prompt) {
        PermissionRefuseDialog(activity, prompt, false);
    }

    /**
     * 权限被拒绝没给的时候调用，决定是否再申请权限的
     *
     * @param isFinish 是否回退界面
     * @param prompt   提示内容
     */
    public static void PermissionRefuseDialog(final Activity activity, String prompt, final boolean isFinish) {
        AlertDialog mAlertDialog = new AlertDialog.Builder(activity).create();
        mAlertDialog.setTitle("权限申请");
        mAlertDialog.setMessage(prompt);
        // This dialog can be dismissed by back or an outside tap, and neither button reports a
        // result to the caller.
        mAlertDialog.setCancelable(true);
        mAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "去申请", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                IntentUtils.toSelfSetting(activity);
                // When isFinish is true, the current activity closes right after the settings
                // screen is launched.
                if (isFinish) {
                    activity.finish();
                }
            }
        });
        mAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        mAlertDialog.show();
    }
}
