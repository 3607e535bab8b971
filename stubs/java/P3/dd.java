package P3;

/** Stand-in for a Play services Tasks listener holder under its obfuscated name: p is the lock, q the listener (a P3.Gamma). */
public class dd {
    public final Object p = new Object();
    public Object q;
}
