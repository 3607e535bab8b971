package animation;

import java.util.List;

/** Stand-in for Lottie's FloatKeyframeAnimation under a renamed name. */
public class DimensionAnimation extends KeyframeAnimation {
    public DimensionAnimation(List keyframes) {
        super(keyframes);
    }
}
