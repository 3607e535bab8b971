package s3;

/** Stand-in for Play services' ConnectionCallbacks under its obfuscated name. */
public interface Delta {
}
