package common;

import android.app.Activity;

/** The screen in the foreground, set by BasicActivity on resume and cleared on pause. */
public final class ActivityHolder {
    /** The one holder MessagingService hands foreground messages through. */
    public static final ActivityHolder current = new ActivityHolder();

    public Activity activity;
}
