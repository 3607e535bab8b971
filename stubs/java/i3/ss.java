package i3;

/** Stand-in for a library runnable target under its obfuscated name. */
public interface ss {
    void d();
}
