package com.cydadex.library.utils;

import android.os.Build;

public class AndroidUtil {

    /** Android 10 (Q) or later: received media go through MediaStore. */
    public static boolean IsQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Android 8.0 (O) or later; each check includes the named version itself.
     */
    public static boolean IsO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
