package J6;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;
import okio.BufferedSource;

/** Stand-in for OkHttp's ResponseBody under its obfuscated name; hands on to the real body. */
public class a1_2 {
    public final ResponseBody body;

    public a1_2(ResponseBody body) {
        this.body = body;
    }

    /** string */
    public final String n() throws IOException {
        return body.string();
    }

    /** source */
    public final Source j() {
        return new Source(body.source());
    }

    /** contentLength */
    public final long a() {
        return body.contentLength();
    }

    /** close */
    public final void close() {
        body.close();
    }

    /** Stand-in for okio's BufferedSource, as the body's source() is used. */
    public static final class Source {
        private final BufferedSource source;

        Source(BufferedSource source) {
            this.source = source;
        }

        /** inputStream */
        public InputStream x() {
            return source.inputStream();
        }
    }
}
