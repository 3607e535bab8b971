package network;

/** Stand-in for OkHttp's OkHttpClient under a renamed name: J6.ss, which holds the real client. */
public final class Client extends J6.ss {
    public Client(ClientBuilder builder) {
        super(builder);
    }
}
