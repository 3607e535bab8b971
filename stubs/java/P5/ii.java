package P5;

import java.nio.charset.Charset;

/** Stand-in for ExoPlayer's ParsableByteArray under its obfuscated name: reads values from a byte array. */
public final class ii {
    /** data */
    public byte[] a;
    private int position;
    private final int limit;

    public ii(int size) {
        this.a = new byte[size];
        this.limit = size;
    }

    /** bytesLeft */
    public int b() {
        return limit - position;
    }

    /** setPosition */
    public void C(int position) {
        // Unlike ExoPlayer, which rejects positions outside 0..limit, this accepts any position; a
        // bad one fails only at the next read.
        this.position = position;
    }

    /** readUnsignedByte */
    public int s() {
        return a[position++] & 0xFF;
    }

    /** readInt (big-endian) */
    public int f() {
        return (s() << 24) | (s() << 16) | (s() << 8) | s();
    }

    /** readLittleEndianUnsignedInt */
    public long j() {
        return (s() & 0xFFL) | ((s() & 0xFFL) << 8) | ((s() & 0xFFL) << 16) | ((s() & 0xFFL) << 24);
    }

    /** readString(length, charset) */
    public String q(int length, Charset charset) {
        String text = new String(a, position, length, charset);
        position += length;
        return text;
    }
}
