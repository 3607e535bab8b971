package measurement;

import android.content.Context;

import app.measurement.internal.MeasurementService;
import common.TimeSource;
import monitoring.Monitor;

/**
 * Stand-in for Google measurement's runtime (zzic) under the fullest of its renamed names; the runtime
 * role of MeasurementService is its base, MeasurementRuntime its fuller form.
 */
public class ServiceHub extends MeasurementService {
    public Monitor monitor;
    public Context appContext;
    public TimeSource timeSource;
    public Output output;
    public Track track;
    public Renderer renderer;
    public Controller controller;

    /** Throws when the component was never made. */
    public static void requirePresent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireInitialized(Object component) {
        checkInitialized(component);
    }
}
