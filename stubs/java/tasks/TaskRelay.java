package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;

import java.util.concurrent.Executor;

import executors.DirectExecutor;

/**
 * Stand-in for Play services Tasks' listener relays (completion listener, continueWithTask, onSuccessTask):
 * when its source task completes it runs its listener or continuation on its executor. A cancelled relay
 * (the activity stopped) does nothing.
 */
public final class TaskRelay {
    private final Executor executor;
    private final Task next;
    private OnCompleteListener listener;
    private Continuation continuation;
    private SuccessContinuation successContinuation;

    public TaskRelay(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
        this.next = null;
    }

    public TaskRelay(Executor executor, Continuation continuation, Task next) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
    }

    public TaskRelay(Executor executor, SuccessContinuation continuation, Task next) {
        this.executor = executor;
        this.successContinuation = continuation;
        this.next = next;
    }

    public void cancel() {
        synchronized (this) {
            listener = null;
        }
    }

    void onComplete(Task source) {
        executor.execute(() -> run(source));
    }

    private void run(Task source) {
        if (next == null) {
            OnCompleteListener l;
            synchronized (this) {
                l = listener;
            }
            if (l != null) {
                l.onComplete(source);
            }
            return;
        }
        if (successContinuation != null && !source.isSuccessful()) {
            next.setException(source.getException());
            return;
        }
        Task produced;
        try {
            produced = continuation != null ? continuation.then(source) : successContinuation.then(source.getResult());
        } catch (Exception e) {
            // If a continuation reads a failed source's result, the RuntimeException wrapper
            // itself fails next; Play services instead unwraps its RuntimeExecutionException and
            // passes on the cause.
            next.setException(e);
            return;
        }
        if (produced == null) {
            next.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        produced.listenerQueue.enqueue(new TaskRelay(DirectExecutor.INSTANCE, next::completeFrom));
        produced.flushIfComplete();
    }
}
