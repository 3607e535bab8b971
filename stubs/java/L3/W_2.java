package L3;

/** Stand-in for Google measurement's lifecycle tracker (zzny) under its obfuscated name. */
public class W_2 {
    /** the runtime (an LB) */
    public Object o;
    public boolean r;
    /** engagement timer */
    public Z_2 t = new Z_2();
    private final kA log = new kA();
    private final Prefs prefs = new Prefs();
    private final e_2 serviceClient = new e_2();
    private final s0_2 storage = new s0_2();

    /** checkOnWorkerThread: any thread is accepted here */
    public void d0() {
    }

    public kA e() {
        return log;
    }

    public Prefs b0() {
        return prefs;
    }

    public e_2 e0() {
        return serviceClient;
    }

    public s0_2 c0() {
        return storage;
    }

    /** The tracker's stored values. */
    public static final class Prefs {
        /** whether the app is in the background */
        public final Flag H = new Flag();
    }

    public static final class Flag {
        private boolean value;

        /** set */
        public synchronized void a(boolean value) {
            this.value = value;
        }
    }
}
