package preconditions;

/** Stand-in for ExoPlayer's Assertions under a renamed name: conditions.Conditions. */
public final class Preconditions extends conditions.Conditions {
    private Preconditions() {
    }
}
