package com.bumptech.glide;

/** Stand-in for Glide under the R8 name com.bumptech.glide.Beta: an alias of {@link Glide}. */
public final class Beta extends Glide {
    private Beta() {
    }
}
