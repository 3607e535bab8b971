package app.ui;

import android.widget.ImageView;

import com.zaldelix.allinplay.R;

import kotlin.jvm.internal.Ref;

/**
 * source.element must hold a String URL. A wrong type, or any Picasso error during the fallback, is
 * caught and only logged.
 */
public final class ImageLoadListener implements j1.Zeta {
    public final Ref.ObjectRef source;
    public final ImageView target;

    public ImageLoadListener(Ref.ObjectRef source, ImageView imageView) {
        this.source = source;
        this.target = imageView;
    }

    @Override
    public final void a(Object model, k1.Epsilon target) {
        // Fall back to Picasso when Glide fails to load the image.
        try {
            com.squareup.picasso.vv requestCreator = com.squareup.picasso.qq.e().f((String) this.source.element);
            requestCreator.e(com.squareup.picasso.oo.HIGH);
            requestCreator.d(R.drawable.ic_placeholder);
            requestCreator.a(R.drawable.ic_placeholder);
            requestCreator.b(this.target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void b(Object resource, Object model, k1.Epsilon target, S0.Alpha dataSource) {
        // Nothing to do once the image has loaded.
    }
}
