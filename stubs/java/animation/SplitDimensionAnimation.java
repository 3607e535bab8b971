package animation;

import java.util.Collections;

/** Stand-in for Lottie's SplitDimensionPathKeyframeAnimation under a renamed name: x and y animated apart. */
public class SplitDimensionAnimation extends KeyframeAnimation {
    public final DimensionAnimation x;
    public final DimensionAnimation y;

    public SplitDimensionAnimation(DimensionAnimation x, DimensionAnimation y) {
        super(Collections.emptyList());
        this.x = x;
        this.y = y;
    }
}
