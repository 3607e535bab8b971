package animation;

import java.util.List;

/** Stand-in for Lottie's colour/integer/shape keyframe animations (R8-merged, kind picks which) under a renamed name. */
public class TypedAnimation extends KeyframeAnimation {
    public final int kind;

    public TypedAnimation(int kind, List keyframes) {
        super(keyframes);
        this.kind = kind;
    }
}
