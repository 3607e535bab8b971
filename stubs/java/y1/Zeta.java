package y1;

/** Stand-in for the Facebook SDK's codeless PathComponent under its obfuscated name. */
public final class Zeta {
    /** className */
    public String a;
    /** index */
    public int b;
    /** id */
    public int c;
    /** text */
    public String d;
    /** tag */
    public String e;
    /** description */
    public String f;
    /** hint */
    public String g;
    /** matchBitmask */
    public int h;
}
