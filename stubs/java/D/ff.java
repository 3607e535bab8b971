package D;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Stand-in for AndroidX Core NotificationCompat's R8-merged Style class; index 1 is BigPictureStyle,
 * the only one the code uses ({@code p} = the picture).
 */
public class ff {
    public final int index;
    /** mPictureIcon */
    public IconCompat p;

    public ff(int index) {
        this.index = index;
    }

    void apply(Notification.Builder builder) {
        if (index != 1) {
            throw new UnsupportedOperationException("style " + index);
        }
        // An icon whose object is not a Bitmap gives a null picture here, while AndroidX passes
        // other icon kinds on as an Icon from API 31.
        Bitmap picture = p != null && p.b instanceof Bitmap ? (Bitmap) p.b : null;
        new Notification.BigPictureStyle(builder).bigPicture(picture);
    }
}
