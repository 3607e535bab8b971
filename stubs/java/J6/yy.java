package J6;

import okhttp3.Response;

/** Stand-in for OkHttp's Response under its obfuscated name: the code, message and body of the real response. */
public final class yy {
    /** code */
    public final int r;
    /** message */
    public final String q;
    /** body */
    public final a1_2 u;

    public yy(Response response) {
        this.r = response.code();
        this.q = response.message();
        this.u = response.body() == null ? null : new a1_2(response.body());
    }
}
