package network;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/** Stand-in for OkHttp's MultipartBody under a renamed name: J6.qq. */
public final class MultipartContent extends J6.qq {
    /** MultipartBody.FORM */
    public static final MediaType FORM = f;

    public MultipartContent(MultipartBody body) {
        super(body);
    }
}
