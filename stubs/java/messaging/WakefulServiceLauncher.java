package messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/** Stand-in for WakefulBroadcastReceiver.startWakefulService: starts the service under a short wake lock. */
public final class WakefulServiceLauncher {
    private WakefulServiceLauncher() {
    }

    public static ComponentName startWakefulService(Context context, Intent intent) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Unlike WakefulBroadcastReceiver, puts no lock id on the intent and keeps no lock handle,
        // so only the timeout ends the lock.
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "firebase:wakeful");
        wakeLock.setReferenceCounted(false);
        ComponentName component = context.startService(intent);
        if (component != null) {
            wakeLock.acquire(60_000);
        }
        return component;
    }
}
