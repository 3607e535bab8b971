package app.measurement.internal;

import android.content.Context;

import measurement.ServiceHub;

/** Stand-in for Google measurement's runtime (zzic) under another renamed name: ServiceHub with its context, session and settings. */
public class MeasurementRuntime extends ServiceHub {
    public Context context;
    public SessionManager sessionManager;
    public final RuntimeSettings settings = new RuntimeSettings();

    /** Throws when the component was never made. */
    public static void checkComponent(Object component) {
        requirePresent(component);
    }
}
