package remoteconfig;

import android.content.Context;

import org.json.JSONObject;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import config.ConfigContainer;
import config.ConfigFile;
import config.ConfigFileCache;
import fetch.ConfigStorage;
import fetch.RemoteConfigImpl;
import tasks.Task;
import tasks.TaskCompletionSource;

/**
 * Stand-in for FirebaseRemoteConfig: fetched values (from the fetch handler) become active on
 * {@link #activate()}; the getters answer the active values, or the type's default for a missing key.
 */
public final class RemoteConfig {
    public final Executor executor;
    public final ConfigStorage configStorage;
    public final RemoteConfigImpl fetchHandler;
    /**
     * Held only in memory, so nothing stays active across a restart, unlike FirebaseRemoteConfig,
     * which keeps its active values in a file.
     */
    private ConfigContainer activated;

    RemoteConfig(Context context) {
        executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "Firebase-RemoteConfig");
            thread.setDaemon(true);
            return thread;
        });
        configStorage = new ConfigStorage(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        fetchHandler = new RemoteConfigImpl(configStorage, new ConfigFileCache(new ConfigFile(context, "frc_firebase_fetch.json")), executor);
    }

    /** Makes the last fetched values active; the Task's result says whether anything changed. */
    public Task activate() {
        TaskCompletionSource source = new TaskCompletionSource();
        ConfigContainer fetched = (ConfigContainer) fetchHandler.cache.get().getResult();
        synchronized (this) {
            if (fetched == null || fetched == activated) {
                source.setResult(Boolean.FALSE);
            } else {
                activated = fetched;
                source.setResult(Boolean.TRUE);
            }
        }
        return source.task;
    }

    private synchronized String value(String key) {
        if (activated == null) {
            return null;
        }
        JSONObject configs = activated.getConfigs();
        return configs.has(key) ? configs.optString(key) : null;
    }

    public String getString(String key) {
        String value = value(key);
        return value != null ? value : "";
    }

    public long getLong(String key) {
        String value = value(key);
        try {
            return value != null ? Long.parseLong(value.trim()) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        // Only "true" in any case, or "1", counts as true here; Firebase also accepts t, yes, y
        // and on.
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }
}
