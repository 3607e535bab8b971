package imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the loading core that Glide and Picasso each have (engine / dispatcher): fetches a
 * model (http/https URL through OkHttp, file path, File, file/content/resource Uri, resource id) off
 * the main thread, decodes it with BitmapFactory (a video file gives its first frame), keeps it in
 * an in-memory cache and hands it back on the main thread. The Glide and Picasso stand-ins own one
 * instance each, so each library has its own memory cache. There is no disk cache.
 */
public final class ImageLoader {
    /** Hears the end of one load, on the main thread. */
    public interface Result {
        void loaded(Bitmap bitmap, boolean fromMemory, boolean remote);

        void failed(Exception e);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final AtomicLong SEQUENCE = new AtomicLong();
    /** Largest width or height a decoded bitmap keeps; bigger images are sampled down. */
    private static final int MAX_SIDE = 2048;

    private final LruCache<String, Bitmap> memory =
            new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
    /** The load each view waits for; a late answer for an older load is dropped. */
    private final Map<ImageView, Object> pending = new WeakHashMap<>();
    private final ThreadPoolExecutor pool = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>(), runnable -> {
                Thread thread = new Thread(runnable, "image-loader");
                thread.setDaemon(true);
                return thread;
            });

    public ImageLoader() {
        pool.allowCoreThreadTimeOut(true);
    }

    /**
     * Loads model for view. A memory-cache hit (when useMemory) answers at once; memoryOnly fails
     * on a miss without fetching. Otherwise the fetch runs on the pool (high priority first) and the
     * answer comes on the main thread, only while view still waits for this load.
     */
    public void load(ImageView view, Object model, boolean useMemory, boolean memoryOnly, boolean high, Result result) {
        final Object token = new Object();
        synchronized (pending) {
            pending.put(view, token);
        }
        if (model == null) {
            finish(view, token);
            result.failed(new IllegalArgumentException("model is null"));
            return;
        }
        final String key = model.toString();
        Bitmap cached = useMemory ? memory.get(key) : null;
        if (cached != null) {
            finish(view, token);
            result.loaded(cached, true, false);
            return;
        }
        if (memoryOnly) {
            finish(view, token);
            result.failed(new IOException("not in the memory cache: " + key));
            return;
        }
        final Context context = view.getContext().getApplicationContext() != null
                ? view.getContext().getApplicationContext() : view.getContext();
        final boolean remote = key.startsWith("http://") || key.startsWith("https://");
        pool.execute(new Job(high, () -> {
            Bitmap bitmap = null;
            Exception error = null;
            try {
                bitmap = fetch(context, model, key, remote);
                if (useMemory) {
                    memory.put(key, bitmap);
                }
            } catch (Exception | OutOfMemoryError e) {
                error = e instanceof Exception ? (Exception) e : new IOException(e);
            }
            final Bitmap done = bitmap;
            final Exception failure = error;
            MAIN.post(() -> {
                if (!finish(view, token)) {
                    return;
                }
                if (done != null) {
                    result.loaded(done, false, remote);
                } else {
                    result.failed(failure);
                }
            });
        }));
    }

    /** Forgets the load view waits for, so its answer is dropped. */
    public void cancel(ImageView view) {
        synchronized (pending) {
            pending.remove(view);
        }
    }

    private boolean finish(ImageView view, Object token) {
        synchronized (pending) {
            if (pending.get(view) != token) {
                return false;
            }
            pending.remove(view);
            return true;
        }
    }

    private static Bitmap fetch(Context context, Object model, String key, boolean remote) throws IOException {
        byte[] bytes;
        if (model instanceof Integer) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), (Integer) model);
            if (bitmap == null) {
                throw new IOException("cannot decode resource " + key);
            }
            return bitmap;
        }
        File file = null;
        if (remote) {
            Request request = new Request.Builder().url(key).build();
            try (Response response = HTTP.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code() + " for " + key);
                }
                bytes = response.body().bytes();
            }
        } else {
            Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(key);
            if (model instanceof File || key.startsWith("/")) {
                file = new File(key);
            } else if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
                file = new File(uri.getPath());
            }
            try (InputStream in = file != null ? new FileInputStream(file) : context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    throw new IOException("cannot open " + key);
                }
                bytes = in.readAllBytes();
            }
        }
        // Decoding always gives one still Bitmap, so an animated GIF shows only its first frame,
        // where Glide would play it as a GifDrawable.
        Bitmap bitmap = decode(bytes);
        // Only a local file gets a video frame here; Glide also decodes video frames from content
        // Uris.
        if (bitmap == null && file != null) {
            bitmap = videoFrame(file);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + key);
        }
        return bitmap;
    }

    private static Bitmap decode(byte[] bytes) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        // No EXIF rotation is applied, and sampling only caps the larger side at MAX_SIDE in
        // powers of two, where Glide rotates by EXIF and by default scales to the target view's
        // size. A 5000×3000 image gives 5000, then 2500, then 1250 ≤ 2048, so inSampleSize 4 and a
        // 1250×750 bitmap.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /** A local file BitmapFactory cannot read may be a video: its first frame, as Glide shows. */
    private static Bitmap videoFrame(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** A queued fetch: high priority first, then in the order asked. */
    private static final class Job implements Runnable, Comparable<Job> {
        private final boolean high;
        private final long order = SEQUENCE.getAndIncrement();
        private final Runnable work;

        Job(boolean high, Runnable work) {
            this.high = high;
            this.work = work;
        }

        @Override
        public void run() {
            work.run();
        }

        @Override
        public int compareTo(Job other) {
            if (high != other.high) {
                return high ? -1 : 1;
            }
            return Long.compare(order, other.order);
        }
    }
}
