/*
 * Stores a list of keyframe entries and serves it in two ways: as an animated value, and as a
 * timed-event source whose behaviour is chosen by the integer type. For type 2 the source has one
 * event, at time 0. Other types report their whole list at every time. The count is always 1.
 */
package A0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import animation.FixedAnimation;
import animation.KeyframeAnimation;
import animation.KeyframeListAnimation;
import conditions.Conditions;
import events.TimedEvents;
import keyframes.KeyframeEntry;

public final class KeyframeListValue implements AnimatedValue, TimedEvents {
    public final int type;
    public List keyframes;

    @Override
    public KeyframeAnimation createAnimation() {

        List keyframes = this.keyframes;
        // The choice depends only on the first entry, so an empty list throws here; for example,
        // the no-argument constructor leaves the list empty.
        if (((KeyframeEntry) keyframes.get(0)).isStatic()) {
            return new FixedAnimation(1, keyframes);
        }
        return new KeyframeListAnimation(keyframes);
    }

    @Override
    public List getKeyframes() {
        return this.keyframes;
    }

    @Override
    public boolean hasSingleKeyframe() {
        List keyframes = this.keyframes;
        // Unlike BaseValueHolder, an empty list returns false here.
        return keyframes.size() == 1 && ((KeyframeEntry) keyframes.get(0)).isStatic();
    }

    @Override
    public int getNextIndex(long time) {
        switch (this.type) {
            case 2:
                // For type 2 the only event index is 0. Any negative time returns 0, so time -5
                // gives 0, and time 0 or later returns -1.
                return time < 0 ? 0 : -1;
            case 3:
                return -1;
            default:
                return -1;
        }
    }

    @Override
    public long getTime(int index) {
        switch (this.type) {
            case 2:
                // Type 2 has a single event, so any index but 0 fails the argument check.
                Conditions.checkArgument(index == 0);
                return 0L;
            case 3:
                return 0L;
            default:
                return 0L;
        }
    }

    @Override
    public List getEventsAt(long time) {
        switch (this.type) {
            case 2:
                // Before time 0 a type 2 source has no events; from time 0 on it returns the whole
                // list.
                return time >= 0 ? this.keyframes : Collections.emptyList();
            case 3:
                return this.keyframes;
            default:
                return this.keyframes;
        }
    }

    @Override
    public int getCount() {
        switch (this.type) {
            case 2:
                return 1;
            case 3:
                return 1;
            default:
                return 1;
        }
    }

    public KeyframeListValue(int type, List keyframes) {
        this.type = type;
        this.keyframes = keyframes;
    }

    public KeyframeListValue() {
        this.type = 1;
        this.keyframes = new ArrayList();
    }
}
