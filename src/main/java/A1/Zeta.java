package A1;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * Work a background task hands to the UI thread, chosen by index. 11: ProfileSubmitTask's reply
 * was not accepted; the server's "message" is shown (the task then reopens the user dialog).
 */
public final class Zeta implements Runnable {
    public final Object first;
    public final int index;
    public final Object second;

    public Zeta(Object first, int index, Object second) {
        this.first = first;
        this.index = index;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.index) {
            default: {
                Activity activity = (Activity) this.first;
                JSONObject reply = (JSONObject) this.second;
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
