package app.list;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import checks.NullChecks;

import com.squareup.picasso.ii;
import com.squareup.picasso.oo;
import com.squareup.picasso.qq;
import com.squareup.picasso.vv;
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
     * ic_placeholder to both d and a. Errors from the retry are logged and dropped.
     */
    @Override
    public final void onLoadFailed(final Object model, final ImageTarget target) {
        NullChecks.checkParameter(model, "model");
        NullChecks.checkParameter(target, "target");
        try {
            final vv request = qq.e().f(this.url);
            request.e(oo.HIGH);
            request.c(ii.OFFLINE);
            request.d(R.drawable.ic_placeholder);
            request.a(R.drawable.ic_placeholder);
            request.b(this.imageView);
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
        NullChecks.checkParameter(model, "model");
        NullChecks.checkParameter(target, "target");
        NullChecks.checkParameter(source, "dataSource");
    }
}
