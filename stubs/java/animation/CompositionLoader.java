package animation;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * Stand-in for Lottie's LottieCompositionFactory: a composition here is only the animation's JSON, read from an
 * asset or a stream; nothing is rendered. Asset loads with a key are cached.
 */
public final class CompositionLoader {
    public static final HashMap<String, CompositionResult> cache = new HashMap<>();

    private CompositionLoader() {
    }

    public static CompositionResult fromAssetSync(Context context, String fileName, String cacheKey) {
        if (cacheKey != null) {
            synchronized (cache) {
                CompositionResult cached = cache.get(cacheKey);
                if (cached != null) {
                    return cached;
                }
            }
        }
        CompositionResult result;
        try {
            // Every asset is read as JSON text, while the library's loader also opens zipped
            // assets.
            result = fromJsonInputStreamSync(context.getAssets().open(fileName), cacheKey);
        } catch (IOException e) {
            return new CompositionResult(null, e);
        }
        if (cacheKey != null && result.value != null) {
            synchronized (cache) {
                cache.put(cacheKey, result);
            }
        }
        return result;
    }

    public static CompositionResult fromJsonInputStreamSync(InputStream stream, String cacheKey) {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new CompositionResult(new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)), null);
        } catch (IOException | JSONException e) {
            return new CompositionResult(null, e);
        }
    }
}
