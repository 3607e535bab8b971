package U;

/** Stand-in for AndroidX AutoScrollHelper.ClampedScroller under its obfuscated name. */
public class Alpha {
    /** start, delta and stop times */
    public long e;
    public long f;
    public long g = -1;
    /** stopValue */
    public float h;
    /** effectiveRampDown */
    public int i;
    /** targetVelocityY */
    public float d;
    /** rampUpDuration */
    public int rampUpDuration = 500;

    /** getValueAt: the ramp up to 1, then the ramp down after the stop */
    public float a(long currentTime) {
        if (currentTime < e) {
            return 0f;
        }
        if (g < 0 || currentTime < g) {
            long elapsed = currentTime - e;
            return 0.5f * Math.max(0f, Math.min(1f, elapsed / (float) rampUpDuration));
        }
        long elapsedSinceEnd = currentTime - g;
        return (1f - h) + h * Math.max(0f, Math.min(1f, elapsedSinceEnd / (float) i));
    }
}
