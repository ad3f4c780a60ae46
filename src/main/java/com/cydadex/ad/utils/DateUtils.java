package com.cydadex.ad.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Whether the current time of day lies in a "HH:mm-HH:mm" range (ends included; a range whose
     * end is before its start runs over midnight). A malformed range gives false.
     */
    public static boolean checkTime(String range) {
        Calendar now = Calendar.getInstance();
        return inRange(range, now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE));
    }

    static boolean inRange(String range, int minute) {
        try {
            String[] parts = range.split("-");
            int start = toMinutes(parts[0]);
            int end = toMinutes(parts[1]);
            // For "22:00-06:00", start is 1320 and end is 360, so minute 1380 gives true and 600
            // gives false.
            return start <= end ? minute >= start && minute <= end : minute >= start || minute <= end;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static int toMinutes(String hhmm) {
        String[] t = hhmm.trim().split(":");
        return Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1]);
    }

    public static String getDate(String pattern) {
        // Builds a new formatter per call, so calls from several threads share no state.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
