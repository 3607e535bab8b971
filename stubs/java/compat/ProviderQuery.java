package compat;

import android.database.Cursor;
import android.net.Uri;

/**
 * Stand-in for AndroidX core's FontProvider.ContentQueryWrapper, named fonts.ProviderQuery in the code; kept
 * in package compat because a class package named fonts would hide the fonts/ resources of Robolectric.
 */
public interface ProviderQuery {
    /** query */
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
