package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's listOf(vararg) (kotlin.collections.CollectionsKt) under a renamed name; hands on to it. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List fromArray(Object[] items) {
        return CollectionsKt.<Object>listOf(items);
    }
}
