package connection;

/** Stand-in for Play services' Feature under a renamed name. */
public class FeatureVersion {
    public final String name;
    public final int oldVersion;
    public final long version;

    public FeatureVersion(String name, int oldVersion, long version) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }
}
