package V4;

import android.os.Bundle;

/** Stand-in for Firebase Messaging's NotificationParams: the "gcm.n." notification keys of a message bundle. */
public final class hh {
    public final Bundle a;

    public hh(Bundle bundle) {
        this.a = bundle;
    }

    /** isNotification(Bundle). */
    public static boolean E(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    public String getString(String key) {
        String value = a.getString("gcm.n." + key);
        return value != null ? value : a.getString("gcm.notification." + key);
    }
}
