package drawing;

/** Stand-in for Lottie's LottieComposition under a renamed name. */
public class LayerSource {
}
