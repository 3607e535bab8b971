package N;

import java.util.ArrayList;

/** Stand-in for AndroidX core's Pools.SimplePool under its obfuscated name: matches = release, provide = acquire. */
public class Delta {
    private final ArrayList<Object> pool;
    private final int maxPoolSize;

    public Delta(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.maxPoolSize = maxPoolSize;
        this.pool = new ArrayList<>(maxPoolSize);
    }

    /** acquire */
    public Object provide() {
        return pool.isEmpty() ? null : pool.remove(pool.size() - 1);
    }

    /** release: false when the pool is full */
    public boolean matches(Object instance) {
        if (pool.contains(instance)) {
            throw new IllegalStateException("Already in the pool!");
        }
        if (pool.size() < maxPoolSize) {
            pool.add(instance);
            return true;
        }
        return false;
    }
}
