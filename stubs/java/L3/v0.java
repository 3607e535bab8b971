package L3;

/** Stand-in for a Google measurement upload component under its obfuscated name. */
public class v0 {
    public final m0_2 coordinator;

    public v0(m0_2 coordinator) {
        this.coordinator = coordinator;
    }

    public void i0() {
    }
}
