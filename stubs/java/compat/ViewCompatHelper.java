package compat;

import java.util.WeakHashMap;

/** Stand-in for AndroidX ViewCompat under a renamed name: its per-view map (sViewPropertyAnimatorMap). */
public final class ViewCompatHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatHelper() {
    }
}
