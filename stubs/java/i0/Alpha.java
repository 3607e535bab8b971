package i0;

/** Stand-in for an R8 outline class of static helpers under the obfuscated name i0.Alpha. */
public final class Alpha {
    private Alpha() {
    }

    /** The outlined message concat: prefix then the value (the capacity hint is only a hint). */
    public static String i(String prefix, int capacity, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /** The runtime's service connection: none is bound here. */
    public static L3.D_2 c(L3.LB runtime) {
        return new L3.D_2();
    }
}
