/*
 * Declares the three operations that turn a keyframe-backed value into an animation.
 */
package A0;

import java.util.List;

import animation.KeyframeAnimation;

public interface AnimatedValue {
    KeyframeAnimation createAnimation();

    List getKeyframes();

    boolean hasSingleKeyframe();
}
