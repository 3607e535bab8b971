/*
 * Groups nine animated transform properties under one immutable set of references, any of which
 * may be null.
 */
package A0;

import content.DrawContent;
import drawing.AnimatedDrawable;
import drawing.LayerSource;
import layers.LayerCallback;
import model.ContentFactory;

public final class TransformValues implements ContentFactory {
    public final KeyframeListValue opacity;
    public final AnimatedValue rotation;
    public final TypedValueHolder position;
    public final DimensionValueHolder scale;
    public final TypedValueHolder skew;
    public final DimensionValueHolder anchor;
    public final DimensionValueHolder offset;
    public final DimensionValueHolder startOpacity;
    public final DimensionValueHolder endOpacity;
    /**
     * Set to false by the constructor and never changed by this class.
     */
    public boolean dirty;

    @Override
    public final DrawContent createContent(AnimatedDrawable drawable, LayerSource layer, LayerCallback callback) {
        // Always returns null, so this model produces no draw content of its own.
        return null;
    }

    public TransformValues() {
        // Builds a transform with every property absent.
        this(null, null, null, null, null, null, null, null, null);
    }

    public TransformValues(KeyframeListValue opacity, AnimatedValue rotation, TypedValueHolder position, DimensionValueHolder scale, TypedValueHolder skew, DimensionValueHolder anchor, DimensionValueHolder offset, DimensionValueHolder startOpacity, DimensionValueHolder endOpacity) {
        dirty = false;
        this.opacity = opacity;
        this.rotation = rotation;
        this.position = position;
        this.scale = scale;
        this.skew = skew;
        this.anchor = anchor;
        this.offset = offset;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }
}
