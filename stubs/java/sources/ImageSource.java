package sources;

/**
 * Stand-in for Glide's DataSource (where a loaded image came from) under the renamed name
 * sources.ImageSource; the constants are in S0.Alpha.
 */
public interface ImageSource {
}
