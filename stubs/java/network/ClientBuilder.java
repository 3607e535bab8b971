package network;

import okhttp3.OkHttpClient;

/** Stand-in for OkHttp's OkHttpClient.Builder under a renamed name: J6.rr with its timeouts under their names. */
public final class ClientBuilder extends J6.rr {
    public int connectTimeout;
    public int writeTimeout;
    public int readTimeout;
    public int callTimeout;

    public ClientBuilder() {
        connectTimeout = y;
        writeTimeout = A;
        readTimeout = z;
        callTimeout = x;
    }

    @Override
    protected OkHttpClient build() {
        y = connectTimeout;
        A = writeTimeout;
        z = readTimeout;
        x = callTimeout;
        return super.build();
    }
}
