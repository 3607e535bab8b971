package content;

/** Stand-in for Lottie's Content under a renamed name. */
public interface DrawContent {
}
