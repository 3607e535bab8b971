package L2;

/** Stand-in for a Google measurement stored long (zzhd) under its obfuscated name, kept in memory. */
public class i9 {
    private long value;

    /** get */
    public synchronized long f() {
        return value;
    }

    /** set */
    public synchronized void g(long value) {
        this.value = value;
    }
}
