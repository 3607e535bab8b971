package p;

/** Stand-in for a Play services holder under its obfuscated name: b is a t3.aa. */
public class Alpha {
    public Object b;
}
