package watch;

/** Stand-in for a Facebook SDK feature monitor under a renamed name; here it only records that it was started. */
public final class EventWatcher {
    public static final EventWatcher INSTANCE = new EventWatcher();
    public static volatile boolean enabled;
    public volatile boolean started;

    public void start() {
        started = true;
    }
}
