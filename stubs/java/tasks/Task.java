package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Stand-in for Play services Tasks' Task: a result or an exception that arrives once; listeners queued on it
 * ({@link TaskRelay}s) run on their executors when it completes.
 */
public class Task {
    /** OkHttp's Task under the same merged name: its name, as its logs print it. */
    public String name;
    public final ListenerQueue listenerQueue = new ListenerQueue();
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;

    public Task() {
    }

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            // No cancelled state exists in this stub, so success means only completed without an
            // exception, whereas Play services also requires that the task was not cancelled.
            return complete && exception == null;
        }
    }

    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // The stored failure is wrapped in a plain RuntimeException, whereas Play services
                // throws its RuntimeExecutionException here.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        flushIfComplete();
    }

    public final void setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        flushIfComplete();
    }

    /** Completes this task as {@code other} completed. */
    final void completeFrom(Task other) {
        if (other.isSuccessful()) {
            setResult(other.getResult());
        } else {
            setException(other.getException());
        }
    }

    /** Runs the queued relays if the task has completed; later relays wait for the next call. */
    public final void flushIfComplete() {
        if (isComplete()) {
            listenerQueue.flush(this);
        }
    }

    /** addOnCompleteListener(listener): the listener runs on the main thread. */
    public final Task addListener(OnCompleteListener listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public final Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        listenerQueue.enqueue(new TaskRelay(executor, listener));
        flushIfComplete();
        return this;
    }

    public final Task continueWithTask(Executor executor, Continuation continuation) {
        return continueWithTask(executor, continuation, new Task());
    }

    /** continueWithTask, completing the given next task. */
    public final Task continueWithTask(Executor executor, Continuation continuation, Task next) {
        listenerQueue.enqueue(new TaskRelay(executor, continuation, next));
        flushIfComplete();
        return next;
    }

    public final Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        Task next = new Task();
        listenerQueue.enqueue(new TaskRelay(executor, continuation, next));
        flushIfComplete();
        return next;
    }

    /** The relays waiting for the task; each is handed on once. */
    public static final class ListenerQueue {
        private final ArrayDeque<TaskRelay> relays = new ArrayDeque<>();

        public void enqueue(TaskRelay relay) {
            synchronized (relays) {
                relays.add(relay);
            }
        }

        void flush(Task task) {
            while (true) {
                TaskRelay relay;
                synchronized (relays) {
                    relay = relays.poll();
                }
                if (relay == null) {
                    return;
                }
                relay.onComplete(task);
            }
        }
    }
}
