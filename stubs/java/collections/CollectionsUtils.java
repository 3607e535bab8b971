package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's kotlin.collections.CollectionsKt under a renamed name; hands on to it. */
public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    /** Named drop, but as the code uses it (MainActivity: keep the list up to its last non-empty entry) it is take(n). */
    public static List drop(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }
}
