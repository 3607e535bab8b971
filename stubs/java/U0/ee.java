package U0;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stand-in for Glide's DiskCacheStrategy constants under the R8 name U0.ee. */
public final class ee {
    /** Glide's default strategy; the renamed code calls it CachePolicy.DEFAULT. */
    public static final DiskCacheStrategy b = DiskCacheStrategy.AUTOMATIC;

    private ee() {
    }
}
