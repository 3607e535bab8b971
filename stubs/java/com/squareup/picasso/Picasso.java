package com.squareup.picasso;

import android.widget.ImageView;

import imageload.ImageLoader;

/**
 * Stand-in for Picasso 2.71828's Picasso: one instance (get()) with its own loader and memory
 * cache; load(String) makes a RequestCreator. Also answers the R8 names e() and f(String) that the
 * code calls through its alias {@link qq}.
 */
public class Picasso {
    /**
     * Only NORMAL and HIGH here; Picasso's Priority also has LOW.
     */
    public enum Priority {
        NORMAL,
        HIGH
    }

    private static Picasso singleton;

    final ImageLoader loader = new ImageLoader();

    Picasso() {
    }

    public static synchronized Picasso get() {
        if (singleton == null) {
            singleton = new Picasso();
        }
        return singleton;
    }

    /** get() */
    public static Picasso e() {
        return get();
    }

    public RequestCreator load(String path) {
        return f(path);
    }

    /** load(String). The creator is made as {@link vv}, the name some callers hold it under. */
    public vv f(String path) {
        if (path != null && path.trim().length() == 0) {
            throw new IllegalArgumentException("Path must not be empty.");
        }
        return new vv(this, path);
    }

    /** Drops the view's pending load. */
    public void cancelRequest(ImageView view) {
        loader.cancel(view);
    }
}
