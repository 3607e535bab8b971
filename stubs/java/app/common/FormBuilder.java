package app.common;

import app.http.RequestForm;
import okhttp3.MediaType;

/** Stand-in for OkHttp's MultipartBody.Builder under a renamed name: B2.ss. */
public final class FormBuilder extends B2.ss {
    public FormBuilder(int index) {
        super(index);
    }

    public FormBuilder setType(MediaType type) {
        z0(type);
        return this;
    }

    public FormBuilder addFormField(String name, String value) {
        D(name, value);
        return this;
    }

    public RequestForm build() {
        return new RequestForm(builder.build());
    }
}
