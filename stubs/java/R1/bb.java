package R1;

/** Stand-in for a Facebook SDK runnable target under its obfuscated name. */
public interface bb {
    void Y();
}
