package com.cydadex.library.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.cydadex.library.application.BaseApplication;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Locale;
import java.util.Random;

public class StringUtils {
    private static final Random RANDOM = new Random();

    public static int getColorValue(int colorRes) {
        return ContextCompat.getColor(BaseApplication.getApp(), colorRes);
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** A name for a list row: null shows as empty text. */
    public static String formatString(String str) {
        return str == null ? "" : str.trim();
    }

    /** A media duration in milliseconds as "mm:ss", or "h:mm:ss" from one hour. */
    public static String generateTime(long ms) {
        // Fractions of a second are dropped: 59999 ms gives 00:59, 3725000 ms gives 1:02:05.
        long total = ms / 1000;
        long h = total / 3600, m = total % 3600 / 60, s = total % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** A random port in 10000-59999 that nothing on this device listens on at the moment. */
    public static int getRandomPortNum() {
        while (true) {
            // nextInt(50000) gives 0 to 49999, hence ports 10000 to 59999.
            int port = 10000 + RANDOM.nextInt(50000);
            // The probe socket is closed on return, so the port is only known to be free at this
            // moment.
            try (ServerSocket s = new ServerSocket(port)) {
                return port;
            } catch (IOException busy) {
                // taken: try another
            }
        }
    }
}
