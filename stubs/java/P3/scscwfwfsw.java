package P3;

import tasks.TaskCompletionSource;

/** Stand-in for Play services Tasks' TaskCompletionSource under its obfuscated name: tasks.TaskCompletionSource. */
public class scscwfwfsw extends TaskCompletionSource {
    /** trySetException: false when the task has already completed */
    public synchronized boolean b(Exception e) {
        if (task.isComplete()) {
            return false;
        }
        setException(e);
        return true;
    }
}
