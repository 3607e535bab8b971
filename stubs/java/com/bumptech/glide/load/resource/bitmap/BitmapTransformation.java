package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

/** Stand-in for Glide's BitmapTransformation: reshapes a decoded bitmap for a target size. */
public abstract class BitmapTransformation {
    /**
     * Glide's version also takes a BitmapPool as its first argument.
     */
    public abstract Bitmap transform(Bitmap toTransform, int outWidth, int outHeight);
}
