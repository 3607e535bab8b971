package P3;

/** Stand-in for a Play services Tasks completion listener under its obfuscated name. */
public interface Gamma {
    /** the listener's call */
    void h();
}
