/*
 * Animates a dimension as two independent holders, each building its own dimension animation, and
 * combines them into one split animation.
 */
package A0;

import java.util.List;

import animation.DimensionAnimation;
import animation.KeyframeAnimation;
import animation.SplitDimensionAnimation;

public final class SplitDimensionValue implements AnimatedValue {
    public final DimensionValueHolder first;
    public final DimensionValueHolder second;

    @Override
    public final KeyframeAnimation createAnimation() {
        KeyframeAnimation animation = first.createAnimation();
        KeyframeAnimation animation1 = second.createAnimation();
        // Both casts hold because DimensionValueHolder always builds a DimensionAnimation.
        DimensionAnimation dimensionAnimation1 = (DimensionAnimation) animation;
        DimensionAnimation dimensionAnimation2 = (DimensionAnimation) animation1;
        return new SplitDimensionAnimation(dimensionAnimation1, dimensionAnimation2);
    }

    @Override
    public final List getKeyframes() {
        // There is no single combined keyframe list, so this always throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean hasSingleKeyframe() {
        // The pair counts as single only when both halves do.
        return first.hasSingleKeyframe() && second.hasSingleKeyframe();
    }

    public SplitDimensionValue(DimensionValueHolder first, DimensionValueHolder second) {
        this.first = first;
        this.second = second;
    }
}
