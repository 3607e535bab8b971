package imageload;

import com.bumptech.glide.request.RequestOptions;

/** Stand-in for Glide's RequestOptions under the renamed name imageload.LoadOptions: an alias of it. */
public final class LoadOptions extends RequestOptions {
    public LoadOptions() {
    }
}
