package app.measurement.internal;

import A0.BaseValueHolder;
import measurement.ServiceHub;

/** Stand-in for Google measurement's component base (zzf) under a renamed name, on the runtime it is made with. */
public abstract class MeasurementImpl extends BaseValueHolder {
    private final MeasurementPrefs prefs = new MeasurementPrefs();
    private final Diagnostics log = new Diagnostics();
    private final ScreenTracker screenTracker = new ScreenTracker();
    private final EventLogger eventLogger;

    public MeasurementImpl(ServiceHub runtime) {
        super(runtime);
        this.eventLogger = new EventLogger(runtime);
    }

    /** Measurement work runs on its own worker; here any thread is accepted. */
    public void verifyWorkerThread() {
    }

    public void verifyInitialized() {
        ServiceHub.requireInitialized(value);
    }

    public MeasurementPrefs getPrefs() {
        return prefs;
    }

    public Diagnostics getLog() {
        return log;
    }

    public ScreenTracker getScreenTracker() {
        return screenTracker;
    }

    public EventLogger getEventLogger() {
        return eventLogger;
    }
}
