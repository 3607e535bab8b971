package app.measurement.internal;

/** Stand-in for Google measurement's worker (zzhv) under a renamed name: any thread is accepted here. */
public class Worker {
    public void checkOnThread() {
    }

    /** checkOnThread, under the obfuscated name L3 calls it by */
    public void d0() {
        checkOnThread();
    }
}
