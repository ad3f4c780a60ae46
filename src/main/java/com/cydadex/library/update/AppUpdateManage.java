package com.cydadex.library.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class AppUpdateManage {

    /**
     * Hands the APK to the system installer through this app's FileProvider
     * (authority "<applicationId>.fileprovider", paths in res/xml/file_paths.xml).
     */
    public static void install(Activity activity, String apkPath) {
        // Throws IllegalArgumentException when the file lies outside the paths the provider is
        // configured for.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(apkPath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The installer gets read access to this one uri only; NEW_TASK lets it run as its own
        // task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
