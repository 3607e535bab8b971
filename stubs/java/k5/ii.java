package k5;

/** Stand-in for ZXing's WriterException under this renamed name; carries the real one as its cause. */
public final class ii extends Exception {
    public ii(Throwable cause) {
        super(cause);
    }
}
