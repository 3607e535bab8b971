/*
 * Hands a tap's Runnable to the activity's main-thread queue; if called on the main thread, the
 * action runs at once.
 */
package runner;

import android.app.Activity;

/** Runs a tap's action (clicks.ClickAction, plans.PlanAction) on the screen's main thread. */
public final class ActionRunner {
    private ActionRunner() {
    }

    public static void run(Activity activity, Runnable action) {
        activity.runOnUiThread(action);
    }
}
