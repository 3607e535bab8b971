package animation;

import java.util.List;

/** Stand-in for Lottie's PathKeyframeAnimation under a renamed name. */
public class KeyframeListAnimation extends KeyframeAnimation {
    public KeyframeListAnimation(List keyframes) {
        super(keyframes);
    }
}
