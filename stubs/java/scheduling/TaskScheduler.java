package scheduling;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.Task;

/** Stand-in for Play services' Tasks.call(Executor, Callable): runs the callable on the executor into a Task. */
public final class TaskScheduler {
    private TaskScheduler() {
    }

    public static Task callOnExecutor(Executor executor, Callable callable) {
        Task task = new Task();
        executor.execute(() -> {
            Object result;
            try {
                result = callable.call();
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(result);
        });
        return task;
    }
}
