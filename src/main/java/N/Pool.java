/*
 * Declares a two-call contract for putting instances back into a pool and taking them out.
 */
package N;

/**
 * A pool of objects: release puts an instance back, acquire takes one out.
 */
public interface Pool {
    boolean release(Object instance);

    Object acquire();
}
