/*
 * Locates and reads the extracted content files. The folder name comes once from MainActivity's
 * native call, which always runs on the main thread, and is cached in a static field for all later
 * calls. Each read resolves a file name against that folder. An unreadable file comes back as an
 * empty string rather than an exception, while the hidden-data readers always throw JSONException.
 */
package app.storage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telderix.funpro.MainActivity;

import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Reads the content files that the start-up download extracted into
 * filesDir/&lt;MainActivity.dataNamess()&gt;/ (home.json, categories.json, the list files).
 */
public class FileUtils {
    /**
     * Cached for the life of the process after the first successful lookup; null means not yet
     * looked up.
     */
    private static String dataName;

    /**
     * The folder the content zip was extracted into, named by MainActivity's native dataNamess()
     * (called on the given activity when it is the MainActivity, else on a new instance).
     */
    public static File dataDir(Context context) {
        if (dataName == null) {
            // An activity can only be made on a thread with a looper: the loaders' background
            // threads have it made on the main thread and wait.
            FutureTask<String> name = new FutureTask<>(() ->
                    (context instanceof MainActivity ? (MainActivity) context : new MainActivity()).dataNamess());
            // On the main thread the task runs inline; posting it and then blocking in get would
            // wait on the very thread that must run it, and never return.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                name.run();
            } else {
                new Handler(Looper.getMainLooper()).post(name);
            }
            try {
                // Blocks a background caller until the main thread has run the task. A failure in
                // dataNamess arrives as ExecutionException and is rethrown as
                // IllegalStateException; dataName stays null, so the next call tries again.
                dataName = name.get();
            } catch (InterruptedException | ExecutionException e) {
                throw new IllegalStateException("content data name unavailable", e);
            }
        }
        return new File(context.getFilesDir(), dataName);
    }

    public static boolean fileExists(Context context, String name) {
        // isFile is false both for a missing path and for a directory of that name.
        return new File(dataDir(context), name).isFile();
    }

    /** The text of a content file; "" when it cannot be read, so the caller's JSON parse fails. */
    public static String readFile(Context context, String name) {
        try {
            // Reads the whole file into memory and decodes it as UTF-8.
            return new String(Files.readAllBytes(new File(dataDir(context), name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Hidden data (local_*.json): not read or decoded here; throws so the caller's error path runs. */
    public static String readLocalFile(Context context, String name) throws JSONException {
        throw new JSONException("hidden data not decoded: " + name);
    }

    /** Hidden data: no decoder is written; throws so the caller's error path runs. */
    public static String decodeString(String data) throws JSONException {
        throw new JSONException("hidden data not decoded");
    }
}
