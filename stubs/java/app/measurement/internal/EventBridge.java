package app.measurement.internal;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google measurement's event proxy (AppMeasurementDynamiteService's listener) under a renamed name. */
public class EventBridge {
    public MeasurementService service;
    private final Handler scheduler = new Handler(Looper.getMainLooper());

    public EventBridge(MeasurementService service) {
        this.service = service;
    }

    /** The scheduler work is posted on (here the main looper). */
    public Handler getScheduler() {
        return scheduler;
    }
}
