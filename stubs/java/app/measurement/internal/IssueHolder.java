package app.measurement.internal;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google measurement's delayed runnable (zzaw) under a renamed name: execute runs after the scheduled delay. */
public abstract class IssueHolder {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskHost host;
    private final Runnable runnable = this::execute;

    public IssueHolder(TaskHost host) {
        this.host = host;
    }

    public abstract void execute();

    public void schedule(long delayMillis) {
        cancel();
        if (delayMillis >= 0) {
            handler.postDelayed(runnable, delayMillis);
        }
    }

    public void cancel() {
        handler.removeCallbacks(runnable);
    }
}
