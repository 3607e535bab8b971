package app.measurement.internal;

import java.util.ArrayDeque;

/**
 * Stand-in for Google measurement's upload coordinator (zzpf) under a renamed name: its runtime, stores and
 * pending trigger-URI packages. Nothing is uploaded here.
 */
public class TriggerManager {
    public final MeasurementRuntime runtime;
    public EventStore eventStore;
    public SecondaryStore secondaryStore;
    public ClientStore clientStore;
    public final ArrayDeque<String> pendingTriggerPackages = new ArrayDeque<>();
    public long lastTriggerTime;
    private final Worker worker = new Worker();
    private final Diagnostics logger = new Diagnostics();

    public TriggerManager(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public static void requireInitialized(Object component) {
        MeasurementRuntime.requireInitialized(component);
    }

    public Worker getWorker() {
        return worker;
    }

    public Object getClock() {
        return runtime.clock;
    }

    public Diagnostics getLogger() {
        return logger;
    }

    /** Sends the next pending trigger notification, if any, after the current one. */
    public void processTriggers() {
    }

    /** Nothing is uploaded here: analytics stay off. */
    public void uploadPendingData() {
        logger.debug.log("Upload skipped: analytics are off");
    }
}
