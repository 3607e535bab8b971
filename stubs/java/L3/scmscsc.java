package L3;

/** Stand-in for Google measurement's config (zzal) under its obfuscated name: each flag answers its default. */
public class scmscsc {
    /** app id in the config */
    public String q;
    public A1_2 r;

    /** Whether background engagement is left untimed. */
    public boolean o0() {
        return false;
    }

    /** getBoolean(appId, flag) */
    public boolean m0(String appId, xx flag) {
        return Boolean.TRUE.equals(flag.a(null));
    }

    /** getLong(appId, flag) */
    public long i0(String appId, xx flag) {
        return ((Long) flag.a(null)).longValue();
    }
}
