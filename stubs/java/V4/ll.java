package V4;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Messaging's RemoteMessage: the message bundle {@link #b}, its data ({@link #f()}). */
public final class ll {
    public final Bundle b;
    /** The parsed notification part (getNotification()), filled by the caller. */
    public S2.mm p;
    private Map<String, String> data;

    public ll(Bundle bundle) {
        this.b = bundle;
    }

    /** getData(): the string entries, without the transport's own keys. */
    public Map<String, String> f() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : b.keySet()) {
                Object value = b.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }
}
