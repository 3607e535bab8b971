package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stand-in for Glide's DrawableDecoderCompat helper under its obfuscated name; hands on to ContextCompat. */
public final class Gamma {
    private Gamma() {
    }

    /** getDrawable(context, id) */
    public static Drawable i(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
