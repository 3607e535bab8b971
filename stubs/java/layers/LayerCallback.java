package layers;

/** Stand-in for Lottie's BaseLayer under a renamed name. */
public class LayerCallback {
}
