package S0;

import sources.ImageSource;

/** Stand-in for Glide's DataSource under the R8 name S0.Alpha: where a loaded image came from. */
public enum Alpha implements ImageSource {
    LOCAL,
    REMOTE,
    MEMORY_CACHE
}
