package com.zaldelix.allinplay;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The downloader's own settings and its formatting helpers for the video list.
 */
public abstract class videoUtilLib {
    public static String UpiMain = "";
    public static String MobileNumber = "";
    public static String Emails = "";
    public static String Key = "";
    public static String HotName = "";
    public static String HotUrl = "";
    public static boolean isSHOWContactUs = false;

    /** Date of a time in milliseconds, e.g. "05 Mar 2024". */
    public static String humanReadableDate(long millis) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(millis));
    }

    /** A duration in milliseconds (as text) as "h:mm:ss", or "m:ss" under an hour; "" when not a number. */
    public static String parseTimeFromMilliseconds(String millis) {
        long ms;
        try {
            ms = Long.parseLong(millis);
        } catch (NumberFormatException e) {
            return "";
        }
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%d:%02d", minutes, secs);
    }

    /** A byte count as text, e.g. "1.5 MB"; si picks units of 1000 instead of 1024. */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
