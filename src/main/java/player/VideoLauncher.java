/*
 * Static entry points for a video tap. play starts the player screen with the video's details;
 * onNoSession hands a user without a plan on to the purchase flow.
 */
package player;

import android.app.Activity;
import android.content.Intent;

import app.helper.ActivityHelper;

import com.telderix.funpro.Model.AllVideoModel;
import com.videoplayerexo.MasterPlayerActivity;

/** Opens a video in the player, or the plan purchase screen for a user without an active plan. */
public final class VideoLauncher {
    private VideoLauncher() {
    }

    /** The player gets the video's address, name, poster and its request header ("" for none). */
    public static void play(Activity activity, AllVideoModel video) {
        // Each getter's value goes in as it is. A null value is stored as a null extra rather than
        // skipped.
        activity.startActivity(new Intent(activity, MasterPlayerActivity.class)
                .putExtra("url", video.getVideo())
                .putExtra("video_title", video.getName())
                .putExtra("image", video.getImage())
                .putExtra("web_header", video.getWeb_header()));
    }

    /** No active plan: the purchase screen of the server's payment mode, as Home's VIP button opens it. */
    public static void onNoSession(Activity activity) {
        ActivityHelper.launch(activity);
    }
}
