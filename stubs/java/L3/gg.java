package L3;

/** Stand-in for Google measurement's pending task under its obfuscated name. */
public class gg {
    public boolean cancelled;

    /** cancel */
    public void a() {
        cancelled = true;
    }
}
