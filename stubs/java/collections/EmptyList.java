package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's kotlin.collections.EmptyList under a renamed name: its instance, emptyList(). */
public final class EmptyList {
    public static final List items = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
