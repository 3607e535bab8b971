/*
 * Keeps one Gamma per process, created on the first obtain call while holding the shared holder's
 * lock. It is built from the application context when there is one, and later calls return it
 * whatever context they pass.
 */
package A3;

import android.content.Context;

/**
 * Holds a lazily created Gamma bound to the application context.
 */
public final class InstanceHolder {
	public static final InstanceHolder shared = new InstanceHolder();

	public Gamma instance;

	public static Gamma obtain(Context context) {
		InstanceHolder holder = shared;
		synchronized (holder) {
			if (holder.instance == null) {
				Context applicationContext = (context.getApplicationContext() != null) ?
					context.getApplicationContext() : context;
				holder.instance = new Gamma(applicationContext, 0);
			}
			return holder.instance;
		}
	}
}
