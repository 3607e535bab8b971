package app.tasks;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for the Facebook SDK's Utility.buildUri under a renamed name: an https URI with the bundle as query. */
public final class UriUtils {
    private UriUtils() {
    }

    public static Uri buildUri(String authority, String path, Bundle parameters) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                if (value instanceof String) {
                    builder.appendQueryParameter(key, (String) value);
                }
            }
        }
        return builder.build();
    }
}
