package V4;

import com.google.android.gms.tasks.Continuation;

import P3.gg;
import a5.cc;
import tasks.Task;

/**
 * Stand-in for Remote Config's realtime-stream continuation under its obfuscated name: the installation id and
 * token tasks are done; no realtime stream is opened here (values come through the Remote Config stand-in).
 */
public class ee implements Continuation {
    public final cc handler;
    public final gg idTask;
    public final gg tokenTask;
    public final int kind;

    public ee(cc handler, gg idTask, gg tokenTask, int kind) {
        this.handler = handler;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.kind = kind;
    }

    @Override
    public Task then(Task task) {
        return task;
    }
}
