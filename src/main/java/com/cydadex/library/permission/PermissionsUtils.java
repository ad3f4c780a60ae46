package com.cydadex.library.permission;

import android.content.Context;

import com.hjq.permissions.XXPermissions;

/**
 * 权限检查
 */

public class PermissionsUtils {

    /**
     * 是否拥有权限
     */
    public static boolean checkPermissions(Context context,String... permissions) {
       // True only when every listed permission is granted.
       return XXPermissions.isGranted(context, permissions);
    }


    /**
     * 判断是否已拥有权限
     */
    public static boolean hasPermissions(Context context,String... permissions) {
        // True when the permissions are granted, the same as checkPermissions.
        return  XXPermissions.isGranted(context, permissions);
    }
}
