package connection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play Install Referrer's InstallReferrerClient: there is no Play Store to ask, so connecting
 * answers SERVICE_UNAVAILABLE to the listener on the main thread.
 */
public final class ConnectionClient {
    public static final int SERVICE_UNAVAILABLE = 1;

    public final Context context;

    public ConnectionClient(Context context) {
        this.context = context;
    }

    /** startConnection(listener). */
    public void connect(ConnectionListener listener) {
        // Always answers SERVICE_UNAVAILABLE without binding, unlike InstallReferrerClient, which
        // binds to the Play Store.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE));
    }
}
