package L3;

/** Stand-in for Google measurement's utilities (zzqf) under its obfuscated name. */
public class s0_2 {
    /** whether the package's sGTM upload is set up: no */
    public boolean h1(String packageName, String appId) {
        return false;
    }

    /** Privacy Sandbox eligibility: 0, not eligible */
    public int n1() {
        return 0;
    }

    public void d0() {
    }
}
