package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for Glide's RequestBuilder under the R8 name com.bumptech.glide.bb: an alias of {@link RequestBuilder}. */
public final class bb extends RequestBuilder<Drawable> {
    bb(Glide glide, RequestManager requestManager, Context context) {
        super(glide, requestManager, Drawable.class, context);
    }
}
