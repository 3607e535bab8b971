/*
 * Back-arrow click handler shared by many screens, with idx choosing the screen. Four screens go
 * through their own static onBackClick; every other idx treats the stored object as an Activity
 * and calls onBackPressed.
 */
package app.tasks;

import android.app.Activity;
import android.view.View;

import com.zaldelix.allinplay.ContactUs;
import com.zaldelix.allinplay.DownloadGuideActivity;
import com.zaldelix.allinplay.MyDownloadVideo;
import com.zaldelix.allinplay.PrivacyPolicyActivity;

/**
 * The back arrow of a screen; idx names the screen: 1 new releases, 2 episodes, 4 movies, 5 OTT
 * categories, 6 OTT videos, 7 plan info, 8 search, 9 web shows, 10 contact, 11 download guide,
 * 12 my downloads, 13 privacy policy. Each goes back as the system back key does.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int idx;
    public final Object activity;

    public BackClickListener(int idx, Object activity) {
        this.idx = idx;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Codes 10 to 13 call the screen's own handler, passing the screen and the tapped view.
        switch (idx) {
            case 10:
                ContactUs.onBackClick((ContactUs) activity, view);
                return;
            case 11:
                DownloadGuideActivity.onBackClick((DownloadGuideActivity) activity, view);
                return;
            case 12:
                MyDownloadVideo.onBackClick((MyDownloadVideo) activity, view);
                return;
            case 13:
                PrivacyPolicyActivity.onBackClick((PrivacyPolicyActivity) activity, view);
                return;
            // Every idx not listed above, such as 1 to 9, lands here; the object must be an
            // Activity or the cast throws ClassCastException.
            default:
                // The list screens (their onBackPressed first clears a typed search) and plan info.
                ((Activity) activity).onBackPressed();
        }
    }
}
