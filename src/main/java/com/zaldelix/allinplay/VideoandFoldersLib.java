/*
 * Queries Android's MediaStore for videos, turns cursor rows into VideoLibModel objects, groups
 * them by parent folder, and deletes media entries. fetchAllVideos and filterFiles replace the
 * static videos list shared by all instances. fetchAllFolders reads that list, so folders reflect
 * the last fetch and are empty until one has run. Row conversion in getVideosFromCursor keeps only
 * display names containing .mp4, .avi, .mkv or .vob, while fetchVideosByFolder builds its models
 * without that filter. Every query and deletion goes through the content resolver of the Activity
 * held in context.
 */
package com.zaldelix.allinplay;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VideoandFoldersLib {
    public static final Companion Companion = new Companion();
    private static final String FILE_TYPE_NO_MEDIA = ".nomedia";
    /**
     * This is the projection for the video queries, and the row-building code reads all nine
     * columns by name. Removing one makes getColumnIndexOrThrow throw IllegalArgumentException for
     * it.
     */
    private static final String[] VIDEO_COLUMNS;
    /**
     * Static, so all instances share it. fetchAllVideos and filterFiles replace it wholesale, and
     * fetchAllFolders reads it.
     */
    private static ArrayList<VideoLibModel> videos;
    private Activity context;

    static {
        VIDEO_COLUMNS = new String[]{"_id", "_display_name", "title", "date_added", "duration", "resolution", "_size", "_data", "mime_type"};
        videos = new ArrayList<>();
    }

    public VideoandFoldersLib(Activity activity) {
        this.context = activity;
    }

    // Removes the media entries lying directly in the folder, then the folder itself.
    private final boolean deleteVideosByFolder(String folderPath) {
        File file = new File(folderPath);
        if (file.exists() && file.isDirectory()) {
            // The LIKE pattern is folderPath followed by %, so it also matches subfolders and
            // sibling names with the same prefix. For example, /a/b matches /a/b/x.mp4,
            // /a/b/c/y.mp4 and /a/bc/z.mp4, and the parent check below keeps only /a/b/x.mp4.
            Cursor query = this.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data"}, "_data Like ?", new String[]{folderPath + '%'}, "date_added DESC");
            while (true) {
                if (!query.moveToNext()) {
                    break;
                }
                if (new File(query.getString(query.getColumnIndexOrThrow("_data"))).getParent().equals(folderPath)) {
                    ContentResolver contentResolver = this.context.getContentResolver();
                    Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    String idString = query.getString(query.getColumnIndexOrThrow("_id"));
                    contentResolver.delete(ContentUris.withAppendedId(uri, Long.parseLong(idString)), null, null);
                }
            }
            query.close();
        }
        // This runs even when the folder is missing. File.delete then returns false, as it also
        // does for a folder that still holds any file. deleteFolders ignores this result.
        return file.delete();
    }

    /**
     * Every path returns the empty list created here. The query's rows only replace the shared
     * videos list through getVideosFromCursor.
     */
    private final ArrayList<String> filterFiles(Context context) {
        ArrayList<String> arrayList = new ArrayList<>();
        Cursor query = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), VIDEO_COLUMNS, "media_type=0 AND title LIKE ?", new String[]{"%.nomedia%"}, "date_added DESC");
        if (query.getCount() == 0) {
            return arrayList;
        }
        videos = getVideosFromCursor(query);
        while (query.moveToNext()) {
        }
        query.close();
        return arrayList;
    }

    /**
     * Consumes the cursor from its current position to the end and does not close it; the callers
     * close it.
     */
    private final ArrayList<VideoLibModel> getVideosFromCursor(Cursor cursor) {
        ArrayList<VideoLibModel> arrayList = new ArrayList<>();
        while (cursor.moveToNext()) {
            VideoLibModel videoLibModel = new VideoLibModel();
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
            String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
            Log.e("path", cursor.getString(columnIndexOrThrow));
            // Only common video container formats are listed.
            if (!displayName.contains(".mp4") && !displayName.contains(".avi") && !displayName.contains(".mkv") && !displayName.contains(".vob")) {
                // The test is a case-sensitive substring match on the display name, so clip.MP4 is
                // skipped while clip.mp4.part is kept.
                continue;
            }
            videoLibModel.setPath(cursor.getString(columnIndexOrThrow));
            String idString = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
            videoLibModel.set_ID(Long.parseLong(idString));
            videoLibModel.setName(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")));
            videoLibModel.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
            String dateAddedString = cursor.getString(cursor.getColumnIndexOrThrow("date_added"));
            // date_added is in seconds, so multiplying by 1000 gives the milliseconds the
            // formatter receives. For example, 60 becomes 60000.
            videoLibModel.setDateAdded(videoUtilLib.humanReadableDate(Long.parseLong(dateAddedString) * 1000));
            videoLibModel.setDuration(videoUtilLib.parseTimeFromMilliseconds(cursor.getString(cursor.getColumnIndexOrThrow("duration"))));
            videoLibModel.setResolution(cursor.getString(cursor.getColumnIndexOrThrow("resolution")));
            Log.e("size", String.valueOf(cursor.getColumnIndexOrThrow("_size")));
            // NumberFormatException is a subclass of IllegalArgumentException, so a null or
            // non-numeric _size skips this row instead of ending the whole fetch.
            try {
                String sizeString = cursor.getString(cursor.getColumnIndexOrThrow("_size"));
                videoLibModel.setSize(Long.parseLong(sizeString));
                String readableSizeString = cursor.getString(cursor.getColumnIndexOrThrow("_size"));
                videoLibModel.setSizeReadable(videoUtilLib.humanReadableByteCount(Long.parseLong(readableSizeString), false));
                videoLibModel.setData(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
                videoLibModel.setMime(cursor.getString(cursor.getColumnIndexOrThrow("mime_type")));
                arrayList.add(videoLibModel);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    /**
     * Pads one-digit values to two characters: 7 gives "07" and 12 gives "12".
     */
    private final String prependZero(int value) {
        if (value < 10) {
            return "0" + value;
        }
        return String.valueOf(value);
    }

    public final void deleteFolders(List<String> list) {
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            deleteVideosByFolder(it.next());
        }
    }

    /**
     * Deletes each MediaStore row by its _ID alone; the model's path plays no part. The shared
     * videos list is not updated, so fetchAllFolders still includes removed videos until the next
     * fetch.
     */
    public final void deleteVideos(List<? extends VideoLibModel> list) {
        Iterator<? extends VideoLibModel> it = list.iterator();
        while (it.hasNext()) {
            this.context.getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, it.next().get_ID()), null, null);
        }
    }

    public final ArrayList<FolderLibModel> fetchAllFolders() {
        ArrayList<FolderLibModel> arrayList = new ArrayList<>();
        Iterator<VideoLibModel> it = videos.iterator();
        while (it.hasNext()) {
            VideoLibModel videoLibModel = it.next();
            // getData holds the _data path. The folder path is its parent and the name is that
            // parent's last element, so /s/Movies/a.mp4 gives path /s/Movies and name Movies.
            String parent = new File(videoLibModel.getData()).getParent();
            File file = new File(parent);
            String name = file.getName();
            FolderLibModel folderLibModel = new FolderLibModel();
            folderLibModel.setName(name);
            folderLibModel.setPath(parent);
            // videosPP and sizePP run on the fresh model before the lookup. If an equal entry
            // already exists, they run again on that entry and the fresh model is dropped.
            folderLibModel.videosPP();
            folderLibModel.sizePP(videoLibModel.getSize());
            // contains and indexOf both use FolderLibModel's equals, so merging into one entry per
            // folder depends entirely on it.
            if (arrayList.contains(folderLibModel)) {
                arrayList.get(arrayList.indexOf(folderLibModel)).videosPP();
                arrayList.get(arrayList.indexOf(folderLibModel)).sizePP(videoLibModel.getSize());
            } else {
                arrayList.add(folderLibModel);
            }
        }
        return arrayList;
    }

    /**
     * Codes 0 to 5 select the order: name A to Z, name Z to A, oldest first, newest first,
     * largest first and smallest first. Any other code gives newest first.
     */
    public final ArrayList<VideoLibModel> fetchAllVideos(int sortOrder) {
        Cursor cursor;
        if (sortOrder == 0) {
            cursor = this.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_COLUMNS, null, null, "_display_name ASC");
        } else if (sortOrder == 1) {
            cursor = this.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_COLUMNS, null, null, "_display_name DESC");
        } else if (sortOrder == 2) {
            cursor = this.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_COLUMNS, null, null, "date_added ASC");
        } else if (sortOrder == 3) {
            cursor = this.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_COLUMNS, null, null, "date_added DESC");
        } else if (sortOrder == 4) {
            cursor = this.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_COLUMNS, null, null, "_size DESC");
        } else if (sortOrder == 5) {
            cursor = this.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_COLUMNS, null, null, "_size ASC");
        } else {
            cursor = this.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_COLUMNS, null, null, "date_added DESC");
        }
        // The returned list is the same object stored in the shared field, so a caller that
        // changes it also changes what fetchAllFolders sees.
        videos = getVideosFromCursor(cursor);
        cursor.close();
        return videos;
    }

    public final ArrayList<VideoLibModel> fetchVideosByFolder(String folderPath) {
        // Unlike fetchAllVideos, this builds a fresh list and leaves the shared videos list
        // unchanged.
        ArrayList<VideoLibModel> arrayList = new ArrayList<>();
        ContentResolver contentResolver = this.context.getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Like folder deletion, only files lying directly in the folder are kept; no extension
        // filter applies. A null argument throws at concat.
        Cursor query = contentResolver.query(uri, VIDEO_COLUMNS, "_data Like ?", new String[]{folderPath.concat("/%")}, "date_added DESC");
        while (query.moveToNext()) {
            // getParent never ends in a slash, so an argument such as /s/Movies/ matches no row
            // and the result is empty.
            if (!folderPath.equals(new File(query.getString(query.getColumnIndexOrThrow("_data"))).getParent())) continue;
            // The inner catch covers size and MIME type, including NumberFormatException from
            // parseLong. The outer catch covers an unparsable id or date. Either way, only that
            // row is skipped.
            try {
                VideoLibModel videoLibModel = new VideoLibModel();
                videoLibModel.setPath(query.getString(query.getColumnIndexOrThrow("_data")));
                String idString = query.getString(query.getColumnIndexOrThrow("_id"));
                videoLibModel.set_ID(Long.parseLong(idString));
                videoLibModel.setName(query.getString(query.getColumnIndexOrThrow("_display_name")));
                videoLibModel.setTitle(query.getString(query.getColumnIndexOrThrow("title")));
                String dateAddedString = query.getString(query.getColumnIndexOrThrow("date_added"));
                videoLibModel.setDateAdded(videoUtilLib.humanReadableDate(Long.parseLong(dateAddedString) * 1000));
                videoLibModel.setDuration(videoUtilLib.parseTimeFromMilliseconds(query.getString(query.getColumnIndexOrThrow("duration"))));
                videoLibModel.setResolution(query.getString(query.getColumnIndexOrThrow("resolution")));
                try {
                    String sizeString = query.getString(query.getColumnIndexOrThrow("_size"));
                    videoLibModel.setSize(Long.parseLong(sizeString));
                    String readableSizeString = query.getString(query.getColumnIndexOrThrow("_size"));
                    videoLibModel.setSizeReadable(videoUtilLib.humanReadableByteCount(Long.parseLong(readableSizeString), false));
                    videoLibModel.setData(query.getString(query.getColumnIndexOrThrow("_data")));
                    videoLibModel.setMime(query.getString(query.getColumnIndexOrThrow("mime_type")));
                    arrayList.add(videoLibModel);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        query.close();
        return arrayList;
    }

    public final Activity getContext() {
        return this.context;
    }

    /**
     * Replacing the Activity sends every later query and deletion through the new one's content
     * resolver.
     */
    public final void setContext(Activity activity) {
        this.context = activity;
    }

    /**
     * It has no members. The static Companion field holds its single instance, created when the
     * class loads.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
