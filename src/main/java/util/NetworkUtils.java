/*
 * Asks ConnectivityManager about the active network only. Both checks return false whenever the
 * manager, the network or its capabilities are missing, rather than throwing.
 */
package util;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Network checks used before the screens load: is there a connection, is a VPN on.
 */
public class NetworkUtils {

    /** Whether the active network has a connection. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        // INTERNET is a capability the network declares, not a proven route. A Wi-Fi link held
        // behind a login page can still count as available.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Whether the active network goes through a VPN. The callers pass no context, so the application's is used. */
    public static boolean isVpnActive() {
        // The context is taken from the process rather than a caller, so this works outside any
        // activity. It gives false before the application exists.
        Context context = ActivityThread.currentApplication();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }
}
