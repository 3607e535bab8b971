package app.measurement.internal;

/** Stand-in for Google measurement's component base (zzf/zzjr) under a renamed name: its runtime, stored values and loggers. */
public class SessionTracker {
    /** The runtime (a MeasurementService). */
    public final Object service;
    private final MeasurementPrefs prefs = new MeasurementPrefs();
    private final EventLogger eventLogger;

    public SessionTracker(MeasurementService service) {
        this.service = service;
        this.eventLogger = new EventLogger(service);
    }

    /** Measurement work runs on its own worker; here any thread is accepted. */
    public void checkOnWorkerThread() {
    }

    public void ensureInitialized() {
        MeasurementService.checkInitialized(service);
    }

    public MeasurementPrefs getPrefs() {
        return prefs;
    }

    public MeasurementLogger getLogger() {
        return ((MeasurementService) service).logger;
    }

    public EventLogger getEventLogger() {
        return eventLogger;
    }
}
