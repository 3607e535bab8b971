package scheduling;

/** Stand-in for a library's pending-work queue under a renamed name: flush clears what was pending. */
public class WorkQueue {
    public boolean pending;

    public synchronized void flush() {
        pending = false;
    }
}
