package util;

/** Stand-in for a library's empty char array constant under a renamed name. */
public final class CharArrays {
    public static final char[] EMPTY = new char[0];

    private CharArrays() {
    }
}
