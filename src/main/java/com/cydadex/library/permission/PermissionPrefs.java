/*
 * Uses the same storage scheme as PermissionCheck, the permission_check file keyed by the last
 * part of the permission name, so the two classes share flags. PermissionValidation defaults to
 * false.
 */
package com.cydadex.library.permission;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 权限判断处理
 */

public class PermissionPrefs {

    private static final String PERMISSION_CHECK = "permission_check";

    private static boolean getPrefBoolean(Context context, String key, boolean defval) {
        String splitKey = key.substring(key.lastIndexOf(".") + 1);
        SharedPreferences sp = context.getSharedPreferences(PERMISSION_CHECK, Context.MODE_PRIVATE);
        return sp.getBoolean(splitKey, defval);
    }

    /**
     * 当键存在的时候返回真
     */
    public static boolean hasKey(Context context, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Checks the default shared preferences with the key as given, so it cannot see flags
        // stored in permission_check.
        return prefs.contains(key);
    }

    private static void setPrefBoolean(Context context, String key, boolean value) {
        String splitKey = key.substring(key.lastIndexOf(".") + 1);
        SharedPreferences sp = context.getSharedPreferences(PERMISSION_CHECK, Context.MODE_PRIVATE);
        // Unlike PermissionCheck, this writes on every call and overwrites any existing value.
        // commit blocks until the file is saved.
        sp.edit().putBoolean(splitKey, value).commit();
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
}
