package runnables;

import work.TaskResult;

/** Stand-in for a library's R8-merged Runnable under a renamed name; case 12 hands a task result to the main thread. */
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public TaskRunnable(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 12 && value instanceof TaskResult) {
            ((TaskResult) value).delivered = true;
        }
    }
}
