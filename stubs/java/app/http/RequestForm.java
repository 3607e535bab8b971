package app.http;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/** Stand-in for OkHttp's MultipartBody under a renamed name: J6.qq. */
public final class RequestForm extends J6.qq {
    /** MultipartBody.FORM */
    public static final MediaType FORM_TYPE = f;

    public RequestForm(MultipartBody body) {
        super(body);
    }
}
