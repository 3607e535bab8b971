package D1;

import com.google.android.gms.tasks.OnCompleteListener;

import P3.gg;
import a5.cc;
import tasks.Task;

/** Stand-in for Remote Config's realtime-stream completion listener under its obfuscated name: nothing follows here. */
public class Epsilon implements OnCompleteListener {
    public final cc handler;
    public final int kind;
    public final gg task;

    public Epsilon(cc handler, int kind, gg task) {
        this.handler = handler;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void onComplete(Task task) {
    }
}
