package tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a Facebook SDK feature monitor under a renamed name; here it only records that it was started. */
public final class TaskMonitor {
    public static final TaskMonitor INSTANCE = new TaskMonitor();
    public static final AtomicBoolean started = new AtomicBoolean();
    public static volatile boolean running;

    public static void start() {
        running = true;
    }
}
