package com.cydadex.library.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

public class FileUtils {
    /** Folder of this app inside each public media folder (also MediaStoreUtils' RELATIVE_PATH). */
    static final String APP_DIR = "Switcher";

    /**
     * The app's external cache folder (internal cache when no external storage) with sub, created.
     * Being under the external-storage root, the FTP server can serve it (received APKs).
     */
    public static String getCacheFilesDir(Context context, String sub) {
        File base = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable.
        if (base == null) base = context.getCacheDir();
        File dir = new File(base, sub);
        // The folder may already exist, so a false return from mkdirs is not checked.
        dir.mkdirs();
        return dir.getPath();
    }

    /** The public folder where received files of a type go: image, video, music, words, pdfs, zips. */
    public static String getSystemDir(String sub) {
        // Changing APP_DIR moves these paths and the MediaStore RELATIVE_PATH together.
        return new File(Environment.getExternalStoragePublicDirectory(publicType(sub)), APP_DIR).getPath();
    }

    static String publicType(String sub) {
        // A null sub throws NullPointerException here; any unknown name maps to Documents.
        switch (sub) {
            case "image":
                return Environment.DIRECTORY_PICTURES;
            case "video":
                return Environment.DIRECTORY_MOVIES;
            case "music":
                return Environment.DIRECTORY_MUSIC;
            default: // words, pdfs, zips
                return Environment.DIRECTORY_DOCUMENTS;
        }
    }

    public static String renderFileSize(long size) {
        if (size < 1024) return size + "B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double v = size;
        // i starts at -1 because the first division lands on KB: 1536 gives 1.5KB, 1048576 gives
        // 1MB.
        int i = -1;
        // Stops at TB, so larger sizes are shown as thousands of TB.
        while (v >= 1024 && i < units.length - 1) {
            v /= 1024;
            i++;
        }
        return new DecimalFormat("0.##").format(v) + units[i];
    }

    /** Tells the media scanner about a saved file; a MediaStore uri (Android 10+) needs no scan. */
    public static void scanFile(Context context, String path) {
        if (path == null || path.startsWith("content://")) return;
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /** false when the copy failed. */
    public static boolean copyFile(String from, String to) {
        // An existing target file is overwritten; a missing source gives false as well.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** All-files access (Android 11+); earlier versions have no such permission, so true. */
    public static boolean isAppExternalStorageManager() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
    }
}
