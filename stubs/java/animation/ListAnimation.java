package animation;

import java.util.List;

/** Stand-in for Lottie's TextKeyframeAnimation under a renamed name. */
public class ListAnimation extends KeyframeAnimation {
    public ListAnimation(List keyframes) {
        super(keyframes);
    }
}
