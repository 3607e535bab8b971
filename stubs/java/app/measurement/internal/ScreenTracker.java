package app.measurement.internal;

import android.os.Bundle;

/** Stand-in for Google measurement's screen service (zzmh) under a renamed name: no screen is tracked here. */
public class ScreenTracker {
    /** The current screen; none here. */
    public Object getCurrentScreen(boolean includeScreen) {
        return null;
    }

    /** Adds a screen's name, class and id to the event parameters; nothing for no screen. */
    public static void putScreenParams(Object screen, Bundle params, boolean overwrite) {
    }
}
