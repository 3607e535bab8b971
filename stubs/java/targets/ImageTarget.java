package targets;

/** Stand-in for Glide's Target (the thing a request loads into) under the renamed name targets.ImageTarget. */
public interface ImageTarget {
}
