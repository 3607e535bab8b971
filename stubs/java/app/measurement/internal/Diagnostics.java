package app.measurement.internal;

import android.util.Log;

/** Stand-in for Google measurement's log (zzgo) as its components' getLog names it: MeasurementLogger with its debug channel. */
public class Diagnostics extends MeasurementLogger {
    public final Logger debug = new Logger(Log.DEBUG);
}
