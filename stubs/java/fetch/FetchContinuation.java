package fetch;

import com.google.android.gms.tasks.Continuation;

import java.util.Map;

import tasks.Task;

/** Stand-in for Remote Config's fetch step: after the cache is read, fetch unless the cached values are recent. */
public final class FetchContinuation implements Continuation {
    private final RemoteConfigImpl handler;
    private final long minimumFetchIntervalSeconds;
    private final Map<String, String> headers;

    public FetchContinuation(RemoteConfigImpl handler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task then(Task cachedTask) {
        return handler.fetchIfCacheExpired(cachedTask, minimumFetchIntervalSeconds, headers);
    }
}
