package loading;

/** Stand-in for Glide's ModelLoader under a renamed name. */
public class Loader {
}
