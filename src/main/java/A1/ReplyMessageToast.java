/*
 * Shows a reply's message as a short toast on the UI thread, and uses a fixed retry text when the
 * reply has no message.
 */
package A1;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * Work a background task hands to the UI thread, chosen by index. 11: ProfileSubmitTask's reply
 * was not accepted; the server's "message" is shown (the task then reopens the user dialog).
 */
public final class ReplyMessageToast implements Runnable {
    /**
     * Cast to Activity in run(), so it must hold one or run() throws ClassCastException.
     */
    public final Object activity;
    public final int index;
    /**
     * Cast to JSONObject in run(), so a reply of another type fails the same way.
     */
    public final Object reply;

    public ReplyMessageToast(Object activity, int index, Object reply) {
        this.activity = activity;
        this.index = index;
        this.reply = reply;
    }

    @Override
    public final void run() {
        // Every index reaches the default branch, so the value of index never changes what is
        // shown.
        switch (this.index) {
            default: {
                Activity activity = (Activity) this.activity;
                JSONObject reply = (JSONObject) this.reply;
                // optString with an empty default returns "" for a missing key, so an absent
                // message and an empty one both take the fallback below.
                String message = reply.optString("message", "");
                if (message.isEmpty()) {
                    message = "something went wrong, Please try again";
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
