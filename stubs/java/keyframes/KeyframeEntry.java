package keyframes;

/** Stand-in for Lottie's Keyframe under a renamed name: static when start and end values are the same. */
public class KeyframeEntry {
    public Object startValue;
    public Object endValue;

    public boolean isStatic() {
        return startValue == endValue || (startValue != null && startValue.equals(endValue));
    }
}
