package tasks;

/** Stand-in for the Facebook SDK's merged feature runnable (mode picks the feature) under a renamed name; no feature work runs here. */
public final class ModeRunnable implements Runnable {
    public final int mode;

    public ModeRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
    }
}
