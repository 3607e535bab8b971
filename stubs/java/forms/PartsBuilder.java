package forms;

import network.MultipartContent;
import okhttp3.MediaType;

/** Stand-in for OkHttp's MultipartBody.Builder under a renamed name: B2.ss. */
public final class PartsBuilder extends B2.ss {
    public PartsBuilder(int index) {
        super(index);
    }

    public PartsBuilder setType(MediaType type) {
        z0(type);
        return this;
    }

    public PartsBuilder addPart(String name, String value) {
        D(name, value);
        return this;
    }

    /**
     * Returns a wrapper, not OkHttp's MultipartBody itself.
     */
    public MultipartContent build() {
        return new MultipartContent(builder.build());
    }
}
