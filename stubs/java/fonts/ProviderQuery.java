package fonts;

import android.database.Cursor;
import android.net.Uri;

/** Stand-in for AndroidX core's FontProvider.ContentQueryWrapper under a renamed name. */
public interface ProviderQuery {
    /** query */
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
