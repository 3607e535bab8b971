/*
 * Image-load callback whose a method starts a Picasso load of the string held in a shared Kotlin
 * ObjectRef into the given ImageView, while b does nothing. The ref is read when a runs, not at
 * construction, so a change to its element before then changes what is loaded.
 */
package app.ui;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zaldelix.allinplay.R;

import kotlin.jvm.internal.Ref;

public final class ImageLoadTarget implements j1.Zeta {
    public final Ref.ObjectRef imageSource;
    public final ImageView imageView;

    public ImageLoadTarget(Ref.ObjectRef objectRef, ImageView imageView) {
        this.imageSource = objectRef;
        this.imageView = imageView;
    }

    @Override // j1.Zeta
    public final void a(Object model, k1.Epsilon target) {
        // fall back to Picasso when the first load fails
        try {
            // The cast throws ClassCastException if the ref holds a non-String, and the catch
            // below only logs it, as it does any other exception.
            RequestCreator creator = Picasso.get().load((String) imageSource.element);
            creator.priority(Picasso.Priority.HIGH);
            // The same drawable serves as both placeholder and error image, so a failed load still
            // leaves a picture in the view.
            creator.placeholder(R.drawable.ic_placeholder);
            creator.error(R.drawable.ic_placeholder);
            creator.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // j1.Zeta
    public final void b(Object resource, Object model, k1.Epsilon target, S0.Alpha dataSource) {
        // Nothing to do once the image has loaded.
    }
}
