package n1;

/** Stand-in for Glide's Preconditions under the R8 name n1.Zeta. */
public final class Zeta {
    private Zeta() {
    }

    /** checkNotNull(Object, String): throws with the message when arg is null. */
    public static Object c(Object arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}
