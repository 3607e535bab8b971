package s3;

/** Stand-in for Play services' OnConnectionFailedListener under its obfuscated name. */
public interface Epsilon {
}
