package com.bumptech.glide;

/** Stand-in for Glide's RequestManager in its lifecycle role under its obfuscated name: p is the lifecycle it joins. */
public class ee {
    public final Lifecycle p;

    public ee(Lifecycle lifecycle) {
        this.p = lifecycle;
    }

    /** Stand-in for Glide's Lifecycle: addListener. */
    public interface Lifecycle {
        void c(ee listener);
    }
}
