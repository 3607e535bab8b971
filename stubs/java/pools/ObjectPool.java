package pools;

/** Stand-in for AndroidX core's Pools.SimplePool under a renamed name: keeps up to maxPoolSize released objects. */
public class ObjectPool {
    private final Object[] pool;
    private int size;

    public ObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }

    public synchronized Object acquire() {
        if (size == 0) {
            return null;
        }
        Object instance = pool[--size];
        pool[size] = null;
        return instance;
    }

    public synchronized boolean release(Object instance) {
        // Does not reject an object already in the pool, whereas Pools.SimplePool throws
        // IllegalStateException for that.
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
