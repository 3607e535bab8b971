package media;

/** Stand-in for ExoPlayer's ExtractorInput as the Ogg seeker names it, under a renamed name. */
public interface InputSource {
}
