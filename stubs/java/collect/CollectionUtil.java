package collect;

import java.util.Iterator;

/** Stand-in for Guava's Iterables under a renamed name. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** getFirst(iterable, null) */
    public static Object getFirst(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }
}
