package P3;

import java.util.concurrent.Executor;

import tasks.Task;

/** Stand-in for Play services Tasks' Task under its obfuscated name: tasks.Task. */
public class gg extends Task {
    /** continueWithTask */
    public gg g(Executor executor, V4.ee continuation) {
        return (gg) continueWithTask(executor, continuation, new gg());
    }

    /** addOnCompleteListener */
    public gg f(Executor executor, D1.Epsilon listener) {
        addOnCompleteListener(executor, listener);
        return this;
    }
}
