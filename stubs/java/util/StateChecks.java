package util;

/** Stand-in for ExoPlayer's Assertions under a renamed name: conditions.Conditions. */
public final class StateChecks extends conditions.Conditions {
    private StateChecks() {
    }
}
