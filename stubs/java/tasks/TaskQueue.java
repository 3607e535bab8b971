package tasks;

/** Stand-in for OkHttp's TaskQueue under a renamed name: its name, as its logs print it. */
public class TaskQueue {
    public String name;
}
