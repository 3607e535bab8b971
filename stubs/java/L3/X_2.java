package L3;

import com.google.android.gms.internal.measurement.y0_2;

/** Stand-in for Google measurement's backgrounding event under its obfuscated name. */
public class X_2 {
    /** the tracker holder (p is a W_2) */
    public y0_2 p;
    /** elapsed time */
    public long o;
    /** wall-clock time */
    public Long b;
}
