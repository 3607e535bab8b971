package j2;

import java.io.IOException;

/** Stand-in for ExoPlayer's ParserException under its obfuscated name. */
public class nD extends IOException {
    /**
     * Only a message is kept; ExoPlayer's ParserException also records contentIsMalformed and
     * dataType.
     */
    public nD(String message) {
        super(message);
    }
}
