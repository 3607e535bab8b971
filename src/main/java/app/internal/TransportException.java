/*
 * SdkException subtype that carries only a message, with serial version fixed at 1.
 */
package app.internal;

public final class TransportException
        extends SdkException {
    public static final long serialVersionUID = 1;
    
    

    public TransportException(String message) {
        super(message);
    }
}
