package L3;

/** Stand-in for a Google measurement upload component under its obfuscated name. */
public class yO {
    public final m0_2 coordinator;

    public yO(m0_2 coordinator) {
        this.coordinator = coordinator;
    }
}
