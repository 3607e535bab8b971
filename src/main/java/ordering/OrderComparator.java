/*
 * Orders Comparable values ascending when direction is 0 and descending otherwise, and reversed
 * swaps between the two shared instances.
 */
package ordering;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares {@link Comparable} values in natural order ({@code direction} 0)
 * or in reverse order (any other {@code direction}).
 */
public final class OrderComparator implements Comparator {
    public OrderComparator(int direction) {
        this.direction = direction;
    }

    /**
     * Both arguments must be non-null Comparables: the casts throw for other types and the checks
     * throw on null. With 1 and 2, direction 0 returns a negative value and any other direction
     * returns a positive one.
     */
    @Override
    public final int compare(Object a, Object b) {
        switch (direction) {
            case 0: {
                Comparable first = (Comparable) a;
                Comparable second = (Comparable) b;
                Intrinsics.checkNotNullParameter(first, "a");
                Intrinsics.checkNotNullParameter(second, "b");
                return first.compareTo(second);
            }
            default: {
                Comparable first = (Comparable) a;
                Comparable second = (Comparable) b;
                Intrinsics.checkNotNullParameter(first, "a");
                Intrinsics.checkNotNullParameter(second, "b");
                return second.compareTo(first);
            }
        }
    }
    public final int direction;

    /**
     * Returns one of the shared constants instead of a new object; any nonzero direction, such as
     * 5, reverses to ASCENDING.
     */
    @Override
    public final Comparator reversed() {
        switch (direction) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }

    public static final OrderComparator ASCENDING = new OrderComparator(0);
    public static final OrderComparator DESCENDING = new OrderComparator(1);
}
