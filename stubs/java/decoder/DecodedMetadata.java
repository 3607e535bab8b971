package decoder;

/** Stand-in for ExoPlayer's Metadata under a renamed name. */
public class DecodedMetadata {
}
