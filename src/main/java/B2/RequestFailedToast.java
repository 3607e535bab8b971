/*
 * Shows a fixed retry toast on the UI thread, and run() never reads index, so every index gives
 * the same result.
 */
package B2;

import android.app.Activity;
import android.widget.Toast;

/**
 * Work a background task hands to the UI thread when its request failed, chosen by index: 6 the
 * UPI payment record (AsyncWorkTask mode 0), 7 the profile submit (ProfileSubmitTask). Both tell
 * the user; the task's onPostExecute goes on as before.
 */
public final class RequestFailedToast implements Runnable {
    public final int index;
    /**
     * Cast to Activity in run(), so a value of any other type throws ClassCastException there.
     */
    public final Object activity;

    public RequestFailedToast(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Both indices say the same.
        Toast.makeText((Activity) this.activity, "something went wrong, Please try again", Toast.LENGTH_SHORT).show();
    }
}
