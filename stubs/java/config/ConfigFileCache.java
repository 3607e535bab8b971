package config;

import tasks.Task;

/** Stand-in for Firebase Remote Config's ConfigCacheClient: the last container put, kept in memory. */
public final class ConfigFileCache {
    public final ConfigFile fileStore;
    private ConfigContainer container;

    public ConfigFileCache(ConfigFile fileStore) {
        this.fileStore = fileStore;
    }

    /** A done Task holding the cached container, or null when nothing was put yet. */
    public synchronized Task get() {
        Task task = new Task();
        task.setResult(container);
        return task;
    }

    public synchronized void put(ConfigContainer container) {
        // Memory only, unlike Remote Config's ConfigCacheClient, which also writes to file.
        this.container = container;
    }
}
