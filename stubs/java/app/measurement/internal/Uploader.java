package app.measurement.internal;

/** Stand-in for a Google measurement upload component (zzoz) under a renamed name, on the coordinator. */
public abstract class Uploader extends ServiceTask {
    public Uploader(TriggerManager coordinator) {
        super(coordinator);
    }

    public void ensureInitialized() {
        TriggerManager.requireInitialized(service);
    }

    public Diagnostics getLog() {
        return service.getLogger();
    }
}
