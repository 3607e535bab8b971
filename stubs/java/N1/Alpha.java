package N1;

import safety.CrashGuard;

/** Stand-in for the Facebook SDK's CrashShieldHandler under its obfuscated name: safety.CrashGuard. */
public final class Alpha extends CrashGuard {
    private Alpha() {
    }

    /** isObjectCrashing */
    public static boolean b(Object o) {
        return isDisabled(o);
    }

    /** handleThrowable */
    public static void a(Object o, Throwable e) {
        handleThrowable(o, e);
    }
}
