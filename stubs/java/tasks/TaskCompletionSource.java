package tasks;

/** Stand-in for Play services Tasks' TaskCompletionSource: the producer side of {@link #task}. */
public class TaskCompletionSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
