package J6;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/** Stand-in for OkHttp's MultipartBody under its obfuscated name; holds the real body. */
public class qq {
    /** MultipartBody.FORM */
    public static final MediaType f = MultipartBody.FORM;

    public final MultipartBody body;

    public qq(MultipartBody body) {
        this.body = body;
    }
}
