package k1;

import targets.ImageTarget;

/** Stand-in for Glide's Target under the R8 name k1.Epsilon: an alias of {@link ImageTarget}. */
public interface Epsilon extends ImageTarget {
}
