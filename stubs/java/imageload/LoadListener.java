package imageload;

import sources.ImageSource;
import targets.ImageTarget;

/**
 * Stand-in for Glide's RequestListener under the renamed name imageload.LoadListener, with its
 * public method names: an alias of j1.Zeta, whose calls it hands on.
 */
public interface LoadListener extends j1.Zeta {
    /**
     * Glide's version returns a boolean, true stopping the target update; here nothing.
     */
    void onLoadFailed(Object model, ImageTarget target);

    void onResourceReady(Object resource, Object model, ImageTarget target, ImageSource source);

    @Override
    default void a(Object model, k1.Epsilon target) {
        onLoadFailed(model, target);
    }

    @Override
    default void b(Object resource, Object model, k1.Epsilon target, S0.Alpha dataSource) {
        onResourceReady(resource, model, target, dataSource);
    }
}
