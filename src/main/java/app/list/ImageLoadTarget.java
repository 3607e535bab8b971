/*
 * Load listener for one grid cell that retries a failed image through Picasso's offline cache. It
 * keeps the URL, the GridViewHolder whose image view receives the retry, and a variant number.
 * Both variant branches do the same work, and a successful load is ignored. The large placeholder
 * shows while the retry loads and stays if the retry also fails.
 */
package app.list;

import com.telderix.funpro.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import imageload.LoadListener;

import sources.ImageSource;

import targets.ImageTarget;

public final class ImageLoadTarget implements LoadListener {
    /**
     * Chooses a branch in both callbacks; the branches of each callback behave alike.
     */
    public final int variant;
    public final String url;
    public final GridViewHolder holder;

    public ImageLoadTarget(String url, GridViewHolder holder, int variant) {
        this.variant = variant;
        this.url = url;
        this.holder = holder;
    }

    // On a failed load, fall back to Picasso's offline cache.
    @Override
    public final void onLoadFailed(Object model, ImageTarget target) {
        switch (this.variant) {
            case 0:
                try {
                    // Reloads the same URL at high priority into the holder's image view,
                    // independent of the request that just failed.
                    RequestCreator requestCreator = Picasso.get().load(this.url);
                    requestCreator.priority(Picasso.Priority.HIGH);
                    // OFFLINE makes Picasso skip the network, so only an image cached earlier can
                    // appear; otherwise the error drawable stays.
                    requestCreator.networkPolicy(NetworkPolicy.OFFLINE);
                    requestCreator.placeholder(R.drawable.big_placeholder);
                    requestCreator.error(R.drawable.big_placeholder);
                    requestCreator.into(this.holder.image);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    RequestCreator requestCreator = Picasso.get().load(this.url);
                    requestCreator.priority(Picasso.Priority.HIGH);
                    requestCreator.networkPolicy(NetworkPolicy.OFFLINE);
                    requestCreator.placeholder(R.drawable.big_placeholder);
                    requestCreator.error(R.drawable.big_placeholder);
                    requestCreator.into(this.holder.image);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onResourceReady(Object resource, Object model, ImageTarget target, ImageSource dataSource) {
        // A successful load needs no extra work for either variant.
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }
}
