/*
 * Immutable pair of two rectangles held in untyped fields, with equality and hashing that agree
 * even when an element is null.
 */
package androidx.core.util;

import android.graphics.Rect;

import java.util.Objects;

public final class Pair {
    public final Object first;
    public final Object second;

    /**
     * Only Rect elements can be passed in, though the fields are typed Object.
     */
    public Pair(Rect rect, Rect rect2) {
        this.first = rect;
        this.second = rect2;
    }

    /**
     * Both elements are compared with Objects.equals, so two null elements count as equal.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
    }

    public final int hashCode() {
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // A null element hashes as 0, so pairs equal under equals always get equal hashes.
        return (obj2 != null ? obj2.hashCode() : 0) ^ hashCode;
    }

    public final String toString() {
        // String concatenation prints a null element as "null", for example Pair{null null}.
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
