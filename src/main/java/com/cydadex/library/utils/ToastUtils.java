package com.cydadex.library.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cydadex.library.application.BaseApplication;

public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Shows a short toast; callable from any thread (it is posted to the main thread). */
    public static void showToast(final String msg) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // The application context outlives every screen, so a queued toast cannot hold on
                // to a closed activity.
                Toast.makeText(BaseApplication.getApp(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
