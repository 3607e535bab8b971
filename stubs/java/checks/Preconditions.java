package checks;

import java.util.Objects;

/** Stand-in for the null check of Google's Preconditions under a renamed name; hands on to java.util.Objects. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}
