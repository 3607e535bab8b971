package L3;

import L2.i9;

/** Stand-in for Google measurement's upload state store under its obfuscated name. */
public class S_2 {
    public final m0_2 coordinator;
    /** first-run time */
    public final i9 v = new i9();

    public S_2(m0_2 coordinator) {
        this.coordinator = coordinator;
    }

    public void i0() {
    }
}
