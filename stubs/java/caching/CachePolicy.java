package caching;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stand-in for Glide's DiskCacheStrategy constants under the renamed name caching.CachePolicy. */
public final class CachePolicy {
    /** Glide's default strategy. */
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;

    private CachePolicy() {
    }
}
