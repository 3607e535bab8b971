package ranges;

/** Stand-in for ExoPlayer DASH's RangedUri under a renamed name: a URI with a byte range. */
public final class UriRange {
    public final String uri;
    public final long start;
    public final long length;

    public UriRange(String uri, long start, long length) {
        this.uri = uri;
        this.start = start;
        this.length = length;
    }
}
