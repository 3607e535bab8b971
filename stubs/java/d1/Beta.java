package d1;

/** Stand-in for Glide's DrawableTransitionOptions under the R8 name d1.Beta: the transition a request shows its result with. */
public final class Beta {
    /** The transition factory (a DrawableCrossFadeFactory, V4.scscsef). */
    public V4.scscsef b;

    public Beta() {
    }
}
