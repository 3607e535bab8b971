package messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayDeque;

/** Stand-in for Firebase Messaging's ServiceStarter: the pending message intents and the resolved service name. */
public final class MessagingServiceStarter {
    private static MessagingServiceStarter instance;

    public final ArrayDeque<Intent> pendingIntents = new ArrayDeque<>();
    public String serviceClassName;

    public static synchronized MessagingServiceStarter getInstance() {
        if (instance == null) {
            instance = new MessagingServiceStarter();
        }
        return instance;
    }

    public boolean hasWakeLockPermission(Context context) {
        // Asks on every call, whereas Firebase Messaging's ServiceStarter caches the first answer.
        return context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
    }
}
