package com.cydadex.library.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

public class IntentUtils {

    /** This app's page in the system settings (to grant a refused permission). */
    public static void toSelfSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a non-activity context needs NEW_TASK, or startActivity
        // throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens a received file (a path, or a content:// uri on Android 10+) in another app. A null
     * mime is read from the uri.
     */
    public static void openFile(String pathOrUri, String mime, Activity activity) {
        view(activity, pathOrUri, mime, false);
    }

    /** Opens any file on the device, letting the user choose the app. */
    public static void openExternalFile(String path, String mime, Activity activity) {
        view(activity, path, mime, true);
    }

    private static void view(Activity activity, String pathOrUri, String mime, boolean chooser) {
        try {
            Uri uri = pathOrUri.startsWith("content://") ? Uri.parse(pathOrUri)
                    : FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(pathOrUri));
            // getType may return null, which leaves the intent with no type.
            if (TextUtils.isEmpty(mime)) mime = activity.getContentResolver().getType(uri);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mime);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(chooser ? Intent.createChooser(intent, null) : intent);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            ToastUtils.showToast("没有可以打开该文件的应用");
        }
    }

    /** The store page of pkg, in the market app named (any store when empty). */
    public static void goAppShop(Context context, String pkg, String market) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        // setPackage limits the intent to that store; when it is not installed the toast below is
        // shown.
        if (!TextUtils.isEmpty(market)) intent.setPackage(market);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("未找到应用市场");
        }
    }
}
