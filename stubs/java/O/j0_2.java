package O;

import java.util.WeakHashMap;

/** Stand-in for AndroidX ViewCompat under its obfuscated name: its per-view map. */
public final class j0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private j0_2() {
    }
}
