/*
 * Wraps one private preferences file in static state. Every construction reopens the file and
 * replaces the shared preferences and editor. The static getters and setters therefore work only
 * after at least one instance exists; before that they throw NullPointerException. Settings are
 * read by fixed keys with defaults, so a missing key gives false, 0 or an empty string.
 */
package app.measurement.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: one SharedPreferences file, opened by the constructor into the static
 * preferences and editor that the screens and tasks read afterwards.
 */
public class SessionManager {
    /** The file the downloader's plan dialog reads "myPlan" from (HomeLibeActivity.dialogPlanBuy). */
    public static final String PREFS_NAME = "OnlineAd";

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public SessionManager(Context context) {
        // MODE_PRIVATE keeps the file to this app; the context returns the same cached object for
        // the same name, so constructing this repeatedly is cheap.
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /** The same file for Kotlin callers holding an instance (sharedPrefs.prefs). */
    public SharedPreferences getPrefs() {
        return preferences;
    }

    /**
     * The plan's expiry as "dd-MMM-yyyy hh:mm:ss aa", "freepack" for a lifetime plan, or "" for
     * none.
     */
    public static String getExpiryDate() {
        return preferences.getString("expiryDate", "");
    }

    /** Stores the plan's expiry (date, "freepack" or "") and whether the plan is active. */
    public static void setExpiryDate(String expiryDate, boolean subscribed) {
        // Both values go in one apply, so a reader in this process never sees a new expiry paired
        // with an old subscription flag.
        editor.putString("expiryDate", expiryDate).putBoolean("isSubscribed", subscribed).apply();
    }

    /** Whether the user has an active plan, as last stored by setExpiryDate. */
    public static boolean isSubscribed() {
        return preferences.getBoolean("isSubscribed", false);
    }

    public static void saveUserDetails(String name, String email, String mobile) {
        // All three values are written together in one asynchronous apply.
        editor.putString("userName", name).putString("userEmail", email).putString("userMobile", mobile).apply();
    }

    /** The server's "PaymentType": 0 UPI, 3 web gateway, 4 QR code. */
    public static int getPaymentMode() {
        // Defaults to 0 when no server value was stored; ActivityHelper treats that as the UPI
        // route.
        return preferences.getInt("PaymentType", 0);
    }

    /** The server's "PaymentFailType". */
    public int getUpiMode() {
        return preferences.getInt("paymentFailType", 0);
    }

    /** The alternate payee VPA (server "optional_upi"). */
    public String getUpiVpa() {
        return preferences.getString("UPIFails", "");
    }

    public boolean isNeedUpgrade() {
        return preferences.getBoolean("needUpgrade", false);
    }

    /** Google measurement's session update (DelayedTask kind 0): analytics stay off, so nothing to keep. */
    public void updateSession(long elapsedRealtime) {
    }
}
