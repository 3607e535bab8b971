package retry;

/** Stand-in for ExoPlayer's Loader.LoadErrorAction under a renamed name: retry or not, after how long. */
public final class RetryAction {
    public final boolean retry;
    public final long retryDelayMs;

    public RetryAction(boolean retry, long retryDelayMs) {
        this.retry = retry;
        this.retryDelayMs = retryDelayMs;
    }
}
