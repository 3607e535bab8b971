package sync;

/** Stand-in for the Facebook SDK's LockOnGetVariable: a value filled once, with the latch its readers wait on. */
public final class LatchedResult {
    public Object latch;
    public Object result;
}
