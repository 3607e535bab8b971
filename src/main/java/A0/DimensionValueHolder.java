/*
 * A keyframe list holder whose animation treats the list as dimension keyframes.
 */
package A0;

import java.util.List;

import animation.DimensionAnimation;
import animation.KeyframeAnimation;

public final class DimensionValueHolder extends BaseValueHolder {
    @Override
    public final KeyframeAnimation createAnimation() {
        // SplitDimensionValue casts this result to DimensionAnimation, so it must stay that type.
        return new DimensionAnimation((List) value);
    }

    public DimensionValueHolder(int type, Object value) {
        super(type, value);
    }
}
