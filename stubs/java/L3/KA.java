package L3;

/** Stand-in for Google measurement's merged runnable under its obfuscated name (kind 4: register trigger, not done here). */
public class KA implements Runnable {
    public final int kind;
    public Object o;

    public KA(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
