package N;

import android.graphics.Rect;

import java.util.Objects;

public final class Beta {
    public final Object first;
    public final Object second;

    public Beta(Rect rect, Rect rect2) {
        this.first = rect;
        this.second = rect2;
    }

    /**
     * Both elements are compared with Objects.equals, so two null elements count as equal.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof Beta)) {
            return false;
        }
        Beta beta = (Beta) other;
        return Objects.equals(beta.first, this.first) && Objects.equals(beta.second, this.second);
    }

    public final int hashCode() {
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // A null element hashes as 0, so pairs equal under equals always get equal hashes.
        return (obj2 != null ? obj2.hashCode() : 0) ^ hashCode;
    }

    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
