package fetch;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import config.ConfigContainer;
import config.ConfigFileCache;
import tasks.Task;
import tasks.TaskCompletionSource;

/**
 * Stand-in for Firebase Remote Config's ConfigFetchHandler. The values come from the project's own server: a GET
 * of the URL in the system property {@code funpro.configUrl} (read at each fetch) answering a JSON object of
 * key to value. The fetched values go to {@link #cache}.
 */
public final class RemoteConfigImpl {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;

    public final ConfigStorage storage;
    public final ConfigFileCache cache;
    public final Executor executor;
    public final Map<String, String> customHeaders = new HashMap<>();

    public RemoteConfigImpl(ConfigStorage storage, ConfigFileCache cache, Executor executor) {
        this.storage = storage;
        this.cache = cache;
        this.executor = executor;
    }

    public Task fetchIfCacheExpired(Task cachedTask, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        TaskCompletionSource source = new TaskCompletionSource();
        ConfigContainer cached = cachedTask.isSuccessful() ? (ConfigContainer) cachedTask.getResult() : null;
        if (cached != null && System.currentTimeMillis() - cached.getFetchTime() < minimumFetchIntervalSeconds * 1000) {
            source.setResult(cached);
            return source.task;
        }
        // The fetch runs synchronously on the calling thread, and a failure reaches the task as
        // the raw IOException or JSONException. Firebase's handler instead continues on its
        // executor, first checks the stored throttling backoff, and reports failures as
        // FirebaseRemoteConfigException subclasses.
        try {
            ConfigContainer fetched = new ConfigContainer(fetchValues(headers), System.currentTimeMillis());
            cache.put(fetched);
            source.setResult(fetched);
        } catch (IOException | JSONException e) {
            source.setException(e);
        }
        return source.task;
    }

    private JSONObject fetchValues(Map<String, String> headers) throws IOException, JSONException {
        String url = System.getProperty("funpro.configUrl");
        if (url == null || url.isEmpty()) {
            throw new IOException("No Remote Config URL: the system property funpro.configUrl is not set");
        }
        int timeout = (int) storage.prefs.getLong("fetch_timeout_in_seconds", 60) * 1000;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Remote Config fetch failed: HTTP " + code);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
            }
            JSONObject answer = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
            JSONObject values = new JSONObject();
            for (Iterator<String> keys = answer.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, answer.get(key).toString());
            }
            return values;
        } finally {
            connection.disconnect();
        }
    }
}
