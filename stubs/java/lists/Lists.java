package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's listOf(element) (kotlin.collections.CollectionsKt) under a renamed name; hands on to it. */
public final class Lists {
    private Lists() {
    }

    public static List singletonOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
