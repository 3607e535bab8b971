package app.measurement.internal;

/**
 * Stand-in for Google measurement's runtime (zzhy) under a renamed name: analytics stay off here
 * (isEnabled is false), so the session code it guards does nothing.
 */
public class MeasurementService {
    /** The clock (DefaultClock); the code only touches it. */
    public final Object clock = new Object();
    public final MeasurementLogger logger = new MeasurementLogger();
    private final LifecycleHelper lifecycleHelper = new LifecycleHelper();

    public boolean isEnabled() {
        return false;
    }

    public LifecycleHelper getLifecycleHelper() {
        return lifecycleHelper;
    }

    /** Throws when a component is missing or not set up. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Stand-in for the activity-lifecycle part of measurement: a new session needs nothing here. */
    public static final class LifecycleHelper {
        public void onNewSession() {
        }
    }
}
