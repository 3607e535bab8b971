package appindex;

/** Stand-in for the Facebook SDK's ViewIndexer tag under a renamed name. */
public final class IndexTags {
    private IndexTags() {
    }

    public static String getTag() {
        return "ViewIndexer";
    }
}
