/*
 * Fields are public here; the real ConnectionResult exposes them through getters.
 */
package connection;

import android.app.PendingIntent;
import android.os.Parcelable;

import android.support.v4.media.ParcelCreator;

/** Stand-in for Play services' ConnectionResult under a renamed name. */
public class ConnectionOutcome {
    public static final Parcelable.Creator<ConnectionOutcome> CREATOR = new ParcelCreator(22);
    public final int versionCode;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionOutcome(int versionCode, int statusCode, PendingIntent resolution, String message) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
