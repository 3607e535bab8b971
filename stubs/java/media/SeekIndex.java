package media;

/** Stand-in for ExoPlayer's SeekMap as the Ogg seeker names it, under a renamed name. */
public class SeekIndex {
}
