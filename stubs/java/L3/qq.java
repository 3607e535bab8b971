package L3;

/** Stand-in for Google measurement's flag table (zzbn) under its obfuscated name. */
public final class qq {
    /** sGTM batch upload on backgrounding: off */
    public static final xx N0 = new xx(Boolean.FALSE);
    /** sGTM upload latency, ms */
    public static final xx A = new xx(1000L);
    /** trigger-URI time to live, ms (0: kept) */
    public static final xx q0 = new xx(0L);
    /** upload delay, ms */
    public static final xx z = new xx(5000L);

    private qq() {
    }
}
