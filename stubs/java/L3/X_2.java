package L3;

import com.google.android.gms.internal.measurement.IndexedConnectionListener;

/** Stand-in for Google measurement's backgrounding event under its obfuscated name. */
public class X_2 {
    /** the tracker holder (its second is a W_2) */
    public IndexedConnectionListener p;
    /** elapsed time */
    public long o;
    /** wall-clock time */
    public Long b;
}
