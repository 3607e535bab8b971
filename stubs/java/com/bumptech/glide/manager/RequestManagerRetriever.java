package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Stand-in for Glide's RequestManagerRetriever: hands out a RequestManager for a context. */
public final class RequestManagerRetriever {
    private final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    /** get(FragmentActivity) / get(Context) */
    public RequestManager g(Context context) {
        // A new manager on every call here; Glide reuses one per activity, fragment or
        // application.
        return new RequestManager(glide, context);
    }
}
