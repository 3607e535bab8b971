package equalizer;

/** Stand-in for the Bullhead equalizer's Settings holder under a renamed name: the chosen bass boost strength. */
public final class EqualizerState {
    public static short bassStrength = -1;
    public static final Settings settings = new Settings();

    private EqualizerState() {
    }

    /** Stand-in for EqualizerModel: the values kept for the next session. */
    public static final class Settings {
        public short bassStrength = -1;
    }
}
