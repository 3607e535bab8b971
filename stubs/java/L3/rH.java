package L3;

/** Stand-in for a Google measurement upload component under its obfuscated name. */
public class rH {
    public final m0_2 coordinator;
    public final int kind;

    public rH(m0_2 coordinator, int kind) {
        this.coordinator = coordinator;
        this.kind = kind;
    }

    public void i0() {
    }
}
