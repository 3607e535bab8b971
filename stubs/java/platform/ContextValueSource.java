package platform;

import android.content.Context;

/** Stand-in for Firebase's LibraryVersionComponent.VersionExtractor under a renamed name (extract). */
public interface ContextValueSource {
    String getEnvironmentTag(Context context);
}
