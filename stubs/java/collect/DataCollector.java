package collect;

/** Stand-in for a Facebook SDK data-collection feature under a renamed name (its class is a crash-shield key). */
public final class DataCollector {
    public static final DataCollector INSTANCE = new DataCollector();

    private DataCollector() {
    }
}
