/*
 * Keeps an in-memory SQLite table for the store's video rows and fills it lazily. Every query
 * first walks the paths saved by Robolectric's ShadowMediaScannerConnection and adds each video
 * file not yet present. It then passes projection, selection, arguments and sort order unchanged
 * to SQLite. Deletes act on the same table, by id when the URI ends in digits. Rows last only as
 * long as this provider instance.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.net.URLConnection;

/**
 * The device's media store (authority "media") as the host gives it under Robolectric: the files the app had
 * the media scanner scan (MediaScannerConnection.scanFile; a folder scans the files in it) are its video rows,
 * added at the next query as the system's scanner would. Queries, sort orders and deletes run as SQL on them.
 */
public final class ScannedMedia extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // _data is UNIQUE, so the conflict-ignoring insert in scanNewFiles can rescan every saved
        // path on each query without adding duplicate rows.
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, title TEXT,"
                + " date_added INTEGER, duration INTEGER, resolution TEXT, _size INTEGER, _data TEXT UNIQUE, mime_type TEXT)");
        return true;
    }

    private void scanNewFiles() {
        for (String path : ShadowMediaScannerConnection.getSavedPaths()) {
            File file = new File(path);
            // A folder contributes only its direct children. A null from listFiles becomes no
            // files on the next line. A missing path is taken as one file and then dropped by the
            // isFile check.
            File[] files = file.isDirectory() ? file.listFiles() : new File[]{file};
            for (File each : files == null ? new File[0] : files) {
                String mime = URLConnection.guessContentTypeFromName(each.getName());
                if (!each.isFile() || mime == null || !mime.startsWith("video/")) {
                    continue;
                }
                String name = each.getName();
                ContentValues row = new ContentValues();
                row.put("_display_name", name);
                // The title is the name up to its last dot, e.g. "trip.v1.mp4" gives "trip.v1".
                row.put("title", name.substring(0, name.lastIndexOf('.')));
                // Milliseconds become seconds, e.g. 1234567 gives 1234.
                row.put("date_added", each.lastModified() / 1000);
                row.put("_size", each.length());
                row.put("_data", each.getAbsolutePath());
                row.put("mime_type", mime);
                db.insertWithOnConflict("video", null, row, SQLiteDatabase.CONFLICT_IGNORE);
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A deleted row whose path is still among the saved paths is inserted again here.
        scanNewFiles();
        // The uri is not consulted, so every URI reaching this provider reads the same table.
        return db.query("video", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String id = uri.getLastPathSegment();
        // A URI ending in "42" deletes row 42 and ignores the selection. Otherwise the selection
        // applies, and a null selection deletes every row.
        if (id != null && id.matches("\\d+")) {
            return db.delete("video", "_id = ?", new String[]{id});
        }
        return db.delete("video", selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
