package t3;

/** Stand-in for Play services' GoogleApiManager client holder (zabq) under its obfuscated name. */
public class aa {
    /** the API client */
    public final s3.Beta c;

    public aa(s3.Beta client) {
        this.c = client;
    }

    /** onConnected on the handler: no client connects here */
    public void h() {
    }
}
