package animation;

import java.util.List;

/** Stand-in for Lottie's point/scale keyframe animations (R8-merged, kind picks which) under a renamed name. */
public class FixedAnimation extends KeyframeAnimation {
    public final int kind;

    public FixedAnimation(int kind, List keyframes) {
        super(keyframes);
        this.kind = kind;
    }
}
