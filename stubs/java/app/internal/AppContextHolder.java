package app.internal;

/** Stand-in for the Facebook SDK's FacebookSdk under a renamed name: the Graph API version. */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    /** getGraphApiVersion */
    public static String getApiVersion() {
        return "v16.0";
    }
}
