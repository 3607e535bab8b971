package p2;

/** Stand-in for ExoPlayer's ExtractorOutput under its obfuscated name. */
public interface bb {
    /** seekMap */
    void y(ii seekMap);
}
