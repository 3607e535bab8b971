/*
 * Only AUTOMATIC exists here; Glide also offers ALL, NONE, DATA and RESOURCE.
 */
package com.bumptech.glide.load.engine;

/**
 * Stand-in for Glide's DiskCacheStrategy. The stand-in loader keeps no disk cache, so a request
 * only records the strategy it was given.
 */
public final class DiskCacheStrategy {
    /** Glide's default strategy. */
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy("AUTOMATIC");

    private final String name;

    private DiskCacheStrategy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
