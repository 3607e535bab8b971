package res;

import android.util.TypedValue;

/** Stand-in for ResourcesCompat's TypedValue cache under a renamed name. */
public final class ThemeCache {
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    private ThemeCache() {
    }
}
