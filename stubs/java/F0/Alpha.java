package F0;

import java.io.IOException;

/** Stand-in for the input error ExoPlayer's WAV writers pass on, under its obfuscated name. */
public class Alpha extends IOException {
    public Alpha(String message) {
        super(message);
    }
}
