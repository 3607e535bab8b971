package L3;

/** Stand-in for a Google measurement service call under its obfuscated name: nothing is sent, no service is bound. */
public class L_2 implements Runnable {
    public final D_2 service;
    public final o0_2 appMetadata;
    public final int kind;

    public L_2(D_2 service, o0_2 appMetadata, int kind) {
        this.service = service;
        this.appMetadata = appMetadata;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
