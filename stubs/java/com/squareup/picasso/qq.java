package com.squareup.picasso;

/** Stand-in for Picasso under the R8 name com.squareup.picasso.qq: an alias of {@link Picasso}. */
public final class qq extends Picasso {
    private qq() {
    }
}
