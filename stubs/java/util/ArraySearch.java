package util;

/** Stand-in for ExoPlayer Util's binarySearchFloor under a renamed name (staying in bounds). */
public final class ArraySearch {
    private ArraySearch() {
    }

    /** The index of the last element below the value (or equal, when inclusive); 0 when there is none. */
    public static int floorIndex(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            // With duplicates, inclusive returns the last equal index, whereas ExoPlayer returns
            // the first.
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
            if (!inclusive) {
                while (index >= 0 && array[index] == value) {
                    index--;
                }
            }
        }
        return Math.max(0, index);
    }
}
