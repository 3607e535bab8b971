package B2;

import java.lang.ref.ReferenceQueue;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * Stand-in for OkHttp's MultipartBody.Builder under its obfuscated name; hands on to the real builder. R8 merged
 * Glide's ActiveResources into the same name: p is its reference queue, K drops a collected reference.
 */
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

    /** ActiveResources.resourceReferenceQueue */
    public final Object p = new ReferenceQueue<Object>();

    /** cleanupActiveReference: the collected reference is let go. */
    public void K(U0.Beta reference) {
        reference.clear();
    }
}
