package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.BaseRequestOptions;

import imageload.ImageLoader;

/**
 * Stand-in for Glide's RequestBuilder: collects the model, options, listener and transition of one
 * load, and into(ImageView) runs it through Glide's loader: the placeholder shows at once, the
 * decoded image (transformed, cross-faded if asked) when it arrives, the error drawable on failure;
 * the listener hears either.
 */
public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    private final Glide glide;
    private Object model;
    private j1.Zeta listener;
    private V4.scscsef transition;

    /**
     * Only glide is kept here: the request manager, transcode class and context are ignored, while
     * Glide's builder stores and uses them.
     */
    public RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
    }

    /** A URL or path String, a File, a Uri or a resource id. */
    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> listener(j1.Zeta listener) {
        this.listener = listener;
        return this;
    }

    /** listener(RequestListener) */
    public RequestBuilder<TranscodeType> y(j1.Zeta listener) {
        return listener(listener);
    }

    /** transition(TransitionOptions) */
    public RequestBuilder<TranscodeType> A(d1.Beta options) {
        transition = options.b;
        return this;
    }

    public k1.Epsilon into(final ImageView view) {
        final Target target = new Target(view);
        final Object model = this.model;
        final j1.Zeta listener = this.listener;
        final V4.scscsef transition = this.transition;
        final BitmapTransformation transformation = this.transformation;
        final int placeholderId = this.placeholderId;
        final int errorId = this.errorId;
        show(view, placeholderId);
        glide.loader.load(view, model, !skipMemoryCache, false, false, new ImageLoader.Result() {
            @Override
            public void loaded(Bitmap bitmap, boolean fromMemory, boolean remote) {
                // A view not yet measured gets the bitmap untransformed here; Glide instead waits
                // for the view's size before it decodes and transforms.
                if (transformation != null && view.getWidth() > 0 && view.getHeight() > 0) {
                    bitmap = transformation.transform(bitmap, view.getWidth(), view.getHeight());
                }
                Drawable drawable = new BitmapDrawable(view.getResources(), bitmap);
                if (listener != null) {
                    listener.b(drawable, model, target,
                            fromMemory ? S0.Alpha.MEMORY_CACHE : remote ? S0.Alpha.REMOTE : S0.Alpha.LOCAL);
                }
                if (transition != null && !fromMemory) {
                    drawable = transition.crossFade(view.getDrawable(), drawable);
                }
                view.setImageDrawable(drawable);
            }

            @Override
            public void failed(Exception e) {
                // The error drawable goes in before the listener hears, so a fallback load the
                // listener starts into the same view is not overwritten.
                show(view, errorId != 0 ? errorId : placeholderId);
                if (listener != null) {
                    listener.a(model, target);
                }
            }
        });
        return target;
    }

    /** into(ImageView) */
    public k1.Epsilon w(ImageView view) {
        return into(view);
    }

    private static void show(ImageView view, int resourceId) {
        if (resourceId != 0) {
            view.setImageResource(resourceId);
        } else {
            view.setImageDrawable(null);
        }
    }

    /** The ImageView target a listener is told about. */
    static final class Target implements k1.Epsilon {
        final ImageView view;

        Target(ImageView view) {
            this.view = view;
        }
    }
}
