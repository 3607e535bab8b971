package conditions;

/** Stand-in for ExoPlayer's Assertions under a renamed name (also util.StateChecks, preconditions.Preconditions). */
public class Conditions {
    protected Conditions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
