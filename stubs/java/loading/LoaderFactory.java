package loading;

/** Stand-in for Glide's ModelLoaderFactory under a renamed name. */
public interface LoaderFactory {
    Loader build(LoaderRequest request);
}
