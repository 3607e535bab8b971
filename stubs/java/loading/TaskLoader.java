package loading;

import retry.RetryAction;

/** Stand-in for ExoPlayer's Loader under a renamed name: its retry answers. */
public final class TaskLoader {
    /** DONT_RETRY */
    public static final RetryAction NO_RETRY = new RetryAction(false, 0);

    private TaskLoader() {
    }
}
