package L3;

import android.util.Log;

import app.measurement.internal.Diagnostics;
import app.measurement.internal.Logger;

/** Stand-in for Google measurement's log (zzgo) under its obfuscated name: Diagnostics with its channels. */
public class kA extends Diagnostics {
    /** debug */
    public final Logger A = debug;
    /** verbose */
    public final Logger z = new Logger(Log.VERBOSE);
    /** verbose, second channel */
    public final Logger B = z;
    /** error */
    public final Logger t = new Logger(Log.ERROR);
    /** warning */
    public final Logger w = new Logger(Log.WARN);
}
