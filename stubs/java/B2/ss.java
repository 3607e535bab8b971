package B2;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/** Stand-in for OkHttp's MultipartBody.Builder under its obfuscated name; hands on to the real builder. */
public class ss {
    protected final MultipartBody.Builder builder = new MultipartBody.Builder();

    /** The int is R8's index into the merged class; 5 is MultipartBody.Builder. */
    public ss(int index) {
    }

    /** setType */
    public ss z0(MediaType type) {
        builder.setType(type);
        return this;
    }

    /** addFormDataPart */
    public ss D(String name, String value) {
        builder.addFormDataPart(name, value);
        return this;
    }

    /** build */
    public J6.qq H() {
        return new J6.qq(builder.build());
    }
}
