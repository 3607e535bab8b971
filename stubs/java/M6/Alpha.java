package M6;

/** Stand-in for OkHttp's concurrent Task under its obfuscated name: tasks.Task (OkHttp's, same merged name), on its queue. */
public abstract class Alpha extends tasks.Task {
    /** queue */
    public Beta a;

    /** runOnce: the delay before the next run, or -1 for none */
    public abstract long runOnce();
}
