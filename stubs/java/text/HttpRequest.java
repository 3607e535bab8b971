package text;

import com.bumptech.glide.manager.mm;

import java.io.Reader;
import java.nio.CharBuffer;
import java.util.ArrayDeque;

/** Stand-in for Guava's LineReader under a renamed name: a reader, its buffer and the lines read so far. */
public final class HttpRequest {
    public final Readable readable;
    public final Reader reader;
    public final CharBuffer charBuffer = CharBuffer.allocate(2048);
    public final char[] chars = charBuffer.array();
    public final ArrayDeque<String> lines = new ArrayDeque<>();
    /** the LineBuffer, feeding lines */
    public final mm splitter = new mm(lines);

    public HttpRequest(Reader reader) {
        this.readable = reader;
        this.reader = reader;
    }
}
