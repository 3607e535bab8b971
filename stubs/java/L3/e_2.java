package L3;

/** Stand-in for Google measurement's service client (zzlj-like) under its obfuscated name. */
public class e_2 {
    /** the runtime (an LB) */
    public Object o;
    /** the pending trigger task */
    public gg z;

    public void d0() {
    }

    public void i0() {
    }
}
