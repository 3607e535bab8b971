package app.measurement.internal;

/** Stand-in for Google measurement's stored values (zzha) under a renamed name, kept in memory. */
public class MeasurementPrefs {
    /** Sessions end after 30 minutes without engagement. */
    public static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000L;

    /**
     * Each value starts at 0, false or null on every launch, not read back from the app's shared
     * preferences as measurement does.
     */
    public final LongValue lastEngagementTime = new LongValue();
    public final LongValue lastActiveTime = new LongValue();
    public final LongValue sessionId = new LongValue();
    public final BooleanValue startNewSession = new BooleanValue();
    public final StringValue firstReferrer = new StringValue();

    public boolean isSessionExpired(long now) {
        return now - lastEngagementTime.get() > SESSION_TIMEOUT_MS;
    }

    public static final class LongValue {
        private long value;

        public synchronized long get() {
            return value;
        }

        public synchronized void set(long value) {
            this.value = value;
        }
    }

    public static final class BooleanValue {
        private boolean value;

        public synchronized boolean get() {
            return value;
        }

        public synchronized void set(boolean value) {
            this.value = value;
        }
    }

    public static final class StringValue {
        private String value;

        public synchronized String get() {
            return value;
        }
    }
}
