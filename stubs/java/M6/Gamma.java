package M6;

import java.util.ArrayDeque;
import java.util.logging.Logger;

/** Stand-in for OkHttp's TaskRunner under its obfuscated name: tasks.TaskRunner with its ready tasks and backend. */
public class Gamma extends tasks.TaskRunner {
    /** logger */
    public static final Logger i = logger;
    /** backend */
    public final Y4.Gamma g = new Y4.Gamma();
    private final ArrayDeque<Alpha> readyTasks = new ArrayDeque<>();

    /** schedule a task to run */
    public synchronized void schedule(Alpha task) {
        readyTasks.add(task);
    }

    /** awaitTaskToRun: the next ready task, or null */
    public synchronized Alpha c() {
        return readyTasks.poll();
    }

    /** runTask */
    public static void a(Gamma runner, Alpha task) {
        task.runOnce();
    }
}
