package app.measurement.internal;

import android.util.Log;

/** Stand-in for Google measurement's log (zzgo) under a renamed name: its channels write to android.util.Log. */
public class MeasurementLogger {
    public final Channel warning = new Channel(Log.WARN);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
