package model;

import content.DrawContent;
import drawing.AnimatedDrawable;
import drawing.LayerSource;
import layers.LayerCallback;

/** Stand-in for Lottie's ContentModel under a renamed name (toContent). */
public interface ContentFactory {
    DrawContent createContent(AnimatedDrawable drawable, LayerSource layer, LayerCallback callback);
}
