package work;

/** Stand-in for a library's task result under a renamed name: a value, marked once handed to the main thread. */
public class TaskResult {
    public final Object value;
    public volatile boolean delivered;

    public TaskResult(Object value) {
        this.value = value;
    }
}
