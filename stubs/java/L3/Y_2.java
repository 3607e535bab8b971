package L3;

/** Stand-in for Google measurement's delayed engagement runnable under its obfuscated name: nothing is pending here. */
public class Y_2 {
    /** cancel */
    public void a() {
    }
}
