package supply;

/** Stand-in for a Guava/ExoPlayer Supplier under a renamed name. */
public interface ObjectSupplier {
    /** get */
    Object buildSampleQueue();
}
