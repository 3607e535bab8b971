/*
 * A keyframe list holder whose kind chooses which animation class and variant is built from the
 * same list.
 */
package A0;

import java.util.List;

import animation.FixedAnimation;
import animation.KeyframeAnimation;
import animation.ListAnimation;
import animation.TypedAnimation;

public final class TypedValueHolder extends BaseValueHolder {
    /**
     * The type passed to the base constructor is always 0, so toString prints the list; this
     * separate kind selects the animation.
     */
    public final int kind;

    @Override
    public final KeyframeAnimation createAnimation() {
        // Kinds 0 and 2 and any unlisted kind give TypedAnimation variants 0, 1 and 2; kinds 1, 3
        // and 4 give FixedAnimation variants 0, 1 and 2; and kind 5 gives ListAnimation. For
        // example, kind 7 builds TypedAnimation(2, list).
        switch (kind) {
            case 0:
                return new TypedAnimation(0, (List) value);
            case 1:
                return new FixedAnimation(0, (List) value);
            case 2:
                return new TypedAnimation(1, (List) value);
            case 3:
                return new FixedAnimation(1, (List) value);
            case 4:
                return new FixedAnimation(2, (List) value);
            case 5:
                return new ListAnimation((List) value);
            default:
                return new TypedAnimation(2, (List) value);
        }
    }

    public TypedValueHolder(int kind, List list) {
        super(0, list);
        this.kind = kind;
    }
}
