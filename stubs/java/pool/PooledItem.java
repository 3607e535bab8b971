package pool;

/** Stand-in for an item of Glide's BaseKeyPool under a renamed name. */
public interface PooledItem {
}
