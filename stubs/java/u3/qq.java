package u3;

/** Stand-in for Play services' Preconditions under its obfuscated name: checks.Preconditions. */
public final class qq {
    private qq() {
    }

    /** checkNotNull */
    public static Object h(Object reference) {
        return checks.Preconditions.checkNotNull(reference);
    }
}
