package L3;

/** Stand-in for Google measurement's upload runner (zzpe-like) under its obfuscated name: its coordinator. */
public final class tJ {
    public final m0_2 a;

    public tJ(m0_2 coordinator) {
        this.a = coordinator;
    }
}
