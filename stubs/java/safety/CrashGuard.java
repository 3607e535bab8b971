package safety;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for the Facebook SDK's CrashShieldHandler under a renamed name: an object that threw once is switched off. */
public class CrashGuard {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    protected CrashGuard() {
    }

    /** isObjectCrashing */
    public static boolean isDisabled(Object o) {
        return crashing.contains(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        // Always recorded here; the SDK's handler ignores throwables until crash shielding is
        // enabled.
        crashing.add(o);
        Log.w("CrashShieldHandler", "switched off after a crash: " + o, e);
    }

    public static void handle(Object o, Throwable e) {
        handleThrowable(o, e);
    }
}
