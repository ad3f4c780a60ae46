package com.cydadex.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * SimpleDateFormat is not thread-safe, so each call makes its own.
     */
    public static String getDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** An estimated duration for display: 75 gives "1分15秒", 3725 gives "1时2分5秒". */
    public static String secondToTime(int second) {
        // Parts are not zero-padded: 3605 gives 1时0分5秒.
        int h = second / 3600, m = second % 3600 / 60, s = second % 60;
        if (h > 0) return h + "时" + m + "分" + s + "秒";
        if (m > 0) return m + "分" + s + "秒";
        return s + "秒";
    }
}
