package O3;

import android.util.Log;

/** Stand-in for Play services' stats WakeLock under its obfuscated name: a counted hold, no system wake lock is taken. */
public class Alpha {
    /** lock */
    public final Object a = new Object();
    /** name */
    public String j;
    /** count */
    public int c;

    /** isHeld */
    public boolean b() {
        synchronized (a) {
            return c > 0;
        }
    }

    /** release all holds */
    public void d() {
        synchronized (a) {
            c = 0;
        }
    }

    /** release one hold */
    public void e() {
        synchronized (a) {
            if (c > 0) {
                c--;
            }
            Log.v("WakeLock", j + " released, held " + c);
        }
    }
}
