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
    private final Response response;

    public yy(Response response) {
        this.response = response;
        this.r = response.code();
        this.q = response.message();
        this.u = response.body() == null ? null : new a1_2(response.body());
    }

    /** cacheControl */
    public scscwfwfsw a() {
        return new scscwfwfsw(response.cacheControl());
    }

    /** header(name), through the Kotlin default-argument bridge */
    public static String i(yy response, String name) {
        return response.response.header(name);
    }
}
