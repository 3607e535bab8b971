package app.ui;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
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
            RequestCreator requestCreator = Picasso.get().load((String) this.source.element);
            requestCreator.priority(Picasso.Priority.HIGH);
            requestCreator.placeholder(R.drawable.ic_placeholder);
            requestCreator.error(R.drawable.ic_placeholder);
            requestCreator.into(this.target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void b(Object resource, Object model, k1.Epsilon target, S0.Alpha dataSource) {
        // Nothing to do once the image has loaded.
    }
}
