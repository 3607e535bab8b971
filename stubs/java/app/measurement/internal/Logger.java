package app.measurement.internal;

import android.util.Log;

/** Stand-in for one channel of Google measurement's log (zzgm) under a renamed name: writes to android.util.Log. */
public class Logger {
    private final int priority;

    public Logger(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logValue(Object value, String message) {
        Log.println(priority, "FA", message + ": " + value);
    }

    /** log, under the obfuscated name L3.kA's channels are called by */
    public void c(String message) {
        log(message);
    }

    /** logValue, under the obfuscated name */
    public void b(Object value, String message) {
        logValue(value, message);
    }

    /** log with two values */
    public void d(String message, Object first, Object second) {
        Log.println(priority, "FA", message + ": " + first + ", " + second);
    }
}
