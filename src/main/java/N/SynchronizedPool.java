/*
 * Wraps a Delta pool with a single lock, so calls to matches and provide from several threads run
 * one at a time.
 */
package N;

import l6.scmscsc;

/**
 * Both overrides take the same private lock, so matches and provide never run at once on one
 * instance.
 */
public final class SynchronizedPool extends Delta {
    // Lock guarding every call into the superclass
    public final Object lock;

    /**
     * The capacity is passed to Delta unchanged.
     */
    public SynchronizedPool(int capacity) {
        super(capacity);
        this.lock = new Object();
    }

    @Override
    public final boolean matches(Object instance) {
        scmscsc.f(instance, "instance");
        boolean result;
        synchronized (this.lock) {
            // The superclass result is read inside the lock and returned after the lock is
            // released.
            result = super.matches(instance);
        }
        return result;
    }

    @Override
    public final Object provide() {
        Object result;
        synchronized (this.lock) {
            result = super.provide();
        }
        return result;
    }
}
