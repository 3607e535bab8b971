package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.manager.RequestManagerRetriever;

import imageload.ImageLoader;

/**
 * Stand-in for Glide's entry point (com.bumptech.glide.Glide): one instance a process, holding the
 * image loader (with Glide's own memory cache) and the request-manager retriever. Also answers the
 * R8 names the code calls (a, d, e), directly or through its alias {@link Beta}.
 */
public class Glide {
    private static Glide instance;

    public final ImageLoader loader = new ImageLoader();
    /** getRequestManagerRetriever(), under the field name the code reads. */
    public final RequestManagerRetriever r = new RequestManagerRetriever(this);

    Glide() {
    }

    /** get(Context): the one instance. */
    public static synchronized Glide a(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    public static RequestManager with(Context context) {
        return a(context).r.g(context);
    }

    /** with(Context) */
    public static RequestManager d(Context context) {
        return with(context);
    }

    /** with(View) */
    public static RequestManager e(View view) {
        // Scoped only to the view's context; Glide's with(View) ties the requests to the view's
        // fragment or activity lifecycle.
        return with(view.getContext());
    }
}
