package work;

import android.os.Handler;
import android.os.Looper;

import scheduling.WorkQueue;

/** Stand-in for a library's task runner under a renamed name: its engine, pending work and main-thread handler. */
public class TaskRunner {
    public final Controller controller = new Controller();
    public final WorkQueue workQueue = new WorkQueue();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static final class Controller {
        public final Engine engine = new Engine();
    }

    public static final class Engine {
        public volatile boolean running = true;

        public void stop() {
            running = false;
        }
    }
}
