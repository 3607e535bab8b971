package drawing;

/** Stand-in for Lottie's LottieDrawable under a renamed name; no Lottie drawing is done here. */
public class AnimatedDrawable {
}
