package app.tasks;

/** Stand-in for the Facebook SDK's ServerProtocol under a renamed name: the dialog host. */
public final class ServerHosts {
    private ServerHosts() {
    }

    /** getDialogAuthority: "m." and the SDK's domain. */
    public static String getDialogAuthority() {
        // Fixed host; the SDK builds it from its settable Facebook domain.
        return "m.facebook.com";
    }
}
