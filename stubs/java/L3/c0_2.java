package L3;

/** Stand-in for a Google measurement upload component under its obfuscated name. */
public class c0_2 {
    public final m0_2 coordinator;

    public c0_2(m0_2 coordinator) {
        this.coordinator = coordinator;
    }

    public void i0() {
    }
}
