package log;

import android.util.Log;

import app.internal.LogCategory;

/** Stand-in for the Facebook SDK's internal Logger under a renamed name: writes to android.util.Log. */
public class LogWriter {
    public static void log(LogCategory behavior, String tag, String message) {
        // Unlike the Facebook SDK logger, always writes, whatever logging behaviors are enabled.
        Log.d(tag, behavior + ": " + message);
    }
}
