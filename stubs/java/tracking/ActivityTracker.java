package tracking;

/** Stand-in for a Facebook SDK activity-tracking feature under a renamed name; here it only records that it was started. */
public final class ActivityTracker {
    public static final ActivityTracker INSTANCE = new ActivityTracker();
    public static volatile boolean enabled;
    public volatile boolean started;

    public void start() {
        started = true;
    }
}
