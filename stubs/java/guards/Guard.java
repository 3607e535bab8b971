package guards;

/** Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under a renamed name: runtime.Checks, with one more name. */
public final class Guard extends runtime.Checks {
    private Guard() {
    }

    /** checkNotNull */
    public static void requireNonNull(Object value) {
        checkNotNull(value);
    }
}
