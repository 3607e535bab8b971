package equalizer;

/** Stand-in for the Bullhead equalizer's knob listener (AnalogController.onProgressChangedListener) under a renamed name. */
public interface StrengthListener {
    /** onProgressChanged */
    void setStrength(int progress);
}
