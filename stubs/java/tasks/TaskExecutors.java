package tasks;

import app.measurement.internal.MainThreadExecutor;

/** Stand-in for Play services Tasks' TaskExecutors: the main-thread executor listeners run on. */
public final class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();

    private TaskExecutors() {
    }
}
