package animation;

import java.util.List;

/** Stand-in for Lottie's BaseKeyframeAnimation under a renamed name: holds the keyframes it animates between. */
public abstract class KeyframeAnimation {
    public final List keyframes;

    protected KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
