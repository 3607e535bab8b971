package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** Stand-in for Glide's RequestManager: starts requests for a context and clears a view's load. */
public class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder<Drawable> load(String string) {
        return n(string);
    }

    /** load(String). The builder is made as {@link bb}, the name some callers cast it to. */
    public RequestBuilder<Drawable> n(String string) {
        return new bb(glide, this, context).load(string);
    }

    /** Drops the view's pending load and clears its image. */
    public void clear(View view) {
        // Views other than ImageView are left untouched here, while Glide clears the request of
        // any view.
        if (view instanceof ImageView) {
            glide.loader.cancel((ImageView) view);
            ((ImageView) view).setImageDrawable(null);
        }
    }
}
