package loading;

/** Stand-in for Glide's MultiModelLoaderFactory under a renamed name. */
public class LoaderRequest {
}
