package network;

import java.io.IOException;

import okhttp3.ResponseBody;

/** Stand-in for OkHttp's ResponseBody under a renamed name: J6.a1_2. */
public final class ResponseContent extends J6.a1_2 {
    public ResponseContent(ResponseBody body) {
        super(body);
    }

    /** string */
    public String readString() throws IOException {
        return n();
    }
}
