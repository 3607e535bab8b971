package app.list;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zaldelix.allinplay.R;

import imageload.LoadListener;

import sources.ImageSource;

import targets.ImageTarget;

/** Loads the image again with Picasso when the first load fails. */
public final class PicassoFallbackListener implements LoadListener
{
    public final ImageView imageView;
    public final String url;

    /**
     * url should be the address whose first load failed, because the retry reuses it unchanged.
     */
    public PicassoFallbackListener(final String url, final ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

    /**
     * After the arguments are checked, this retries url with Picasso into imageView, passing
     * ic_placeholder as placeholder and error. Errors from the retry are logged and dropped.
     */
    @Override
    public final void onLoadFailed(final Object model, final ImageTarget target) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        try {
            final RequestCreator request = Picasso.get().load(this.url);
            request.priority(Picasso.Priority.HIGH);
            request.networkPolicy(NetworkPolicy.OFFLINE);
            request.placeholder(R.drawable.ic_placeholder);
            request.error(R.drawable.ic_placeholder);
            request.into(this.imageView);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * On success this only checks its arguments and does nothing else.
     */
    @Override
    public final void onResourceReady(final Object resource, final Object model, final ImageTarget target, final ImageSource source) {
        final Drawable drawable = (Drawable)resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(source, "dataSource");
    }
}
