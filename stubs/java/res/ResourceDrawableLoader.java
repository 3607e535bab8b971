package res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Stand-in for AndroidX's ResourcesCompat under a renamed name (getDrawable). */
public final class ResourceDrawableLoader {
    private ResourceDrawableLoader() {
    }

    public static Drawable loadDrawable(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
