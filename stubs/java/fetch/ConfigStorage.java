package fetch;

import android.content.SharedPreferences;

/** Stand-in for Firebase Remote Config's settings store (ConfigSharedPrefsClient): its preferences and lock. */
public final class ConfigStorage {
    public final SharedPreferences prefs;
    public final Object lock = new Object();

    public ConfigStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
