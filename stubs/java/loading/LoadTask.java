package loading;

/** Stand-in for ExoPlayer's Loader.Loadable under a renamed name. */
public interface LoadTask {
}
