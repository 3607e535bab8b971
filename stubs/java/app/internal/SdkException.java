package app.internal;

/** Stand-in for the Facebook SDK's FacebookException under a renamed name. */
public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
