package pairs;

/** Stand-in for a Pair (android.util.Pair / kotlin.Pair) under a renamed name. */
public class ComponentPair {
    public final Object first;
    public final Object second;

    public ComponentPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
