package B6;

import net.lingala.zip4j.exception.ZipException;

/** Stand-in for zip4j's ZipException under its obfuscated name: carries the real one. */
public class Beta extends ZipException {
    public Beta(ZipException cause) {
        super(cause.getMessage(), cause, cause.getType());
    }
}
