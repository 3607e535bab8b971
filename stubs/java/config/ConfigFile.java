package config;

import android.content.Context;

/** Stand-in for Firebase Remote Config's ConfigStorageClient: the app file a config cache is named after. */
public final class ConfigFile {
    /**
     * Holds names only; Remote Config's ConfigStorageClient also reads and writes the file.
     */
    public final Context context;
    public final String fileName;

    public ConfigFile(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
