package L3;

/** Stand-in for Google measurement's service connection (zzme) under its obfuscated name: no service is bound here. */
public class D_2 {
    private final ServiceInfo info = new ServiceInfo();

    /** isConnectedToRemoteService-like check: none here */
    public boolean s0() {
        return false;
    }

    public ServiceInfo c0() {
        return info;
    }

    /** getAppMetadata */
    public o0_2 v0(boolean full) {
        return new o0_2();
    }

    /** queues a call for the service; none is bound, so it runs now */
    public void n0(Runnable call) {
        call.run();
    }

    /** The remote service's info. */
    public static final class ServiceInfo {
        /** the service version: none bound */
        public int k1() {
            return 0;
        }
    }
}
