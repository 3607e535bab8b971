package loading;

/** Stand-in for a Glide model loader (R8-merged, kind picks which) over one data source, under a renamed name. */
public class SourceLoader extends Loader {
    public final int kind;
    public final LoaderSource source;

    public SourceLoader(int kind, LoaderSource source) {
        this.kind = kind;
        this.source = source;
    }
}
