package util;

/** Stand-in for Play services' dynamite loader thread under a renamed name: a daemon thread that waits until interrupted. */
public final class DynamiteThread extends Thread {
    public DynamiteThread(String name, ThreadGroup group) {
        super(group, name);
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
                // interrupted: the thread ends
            }
        }
    }
}
