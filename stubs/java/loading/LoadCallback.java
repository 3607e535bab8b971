package loading;

import java.io.IOException;

import retry.RetryAction;

/** Stand-in for ExoPlayer's Loader.Callback under a renamed name. */
public interface LoadCallback {
    void onLoadStarted(LoadTask task, long elapsedRealtimeMs, long loadDurationMs);

    /**
     * ExoPlayer gives released to onLoadCanceled.
     */
    void onLoadCompleted(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    RetryAction onLoadError(LoadTask task, IOException error, int errorCount);
}
