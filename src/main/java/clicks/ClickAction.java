/*
 * Deferred tap handler. The constructor captures either an adapter position or the tapped view,
 * along with the code and the owning adapter or screen; run acts on them later. Most codes read
 * the tapped item from the owner's list by position, then either play it or open a list screen.
 * Locked videos all pass through one subscription check that reads the stored plan flag. Codes
 * outside 5 to 11 do nothing.
 */
package clicks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.list.ContentAdapter;
import app.list.ItemClickListener;
import app.list.MediaAdapter;
import app.list.PosterSliderAdapter;
import app.measurement.internal.SessionManager;

import com.telderix.funpro.ActivityZamZam.AllZamZamActivity;
import com.telderix.funpro.ActivityZamZam.AppGuideActivity;
import com.telderix.funpro.ActivityZamZam.OttVideoZamZamActivity;
import com.telderix.funpro.ActivityZamZam.PlanInfoZamZamActivity;
import com.telderix.funpro.ActivityZamZam.SettingZamZamActivity;
import com.telderix.funpro.Model.AllVideoModel;
import com.telderix.funpro.Model.CategoryModel;
import com.telderix.funpro.Model.MovieModel;
import com.telderix.funpro.R;

import globals.GlobalData;

import player.VideoLauncher;

/**
 * A tap, run through runner.ActionRunner; code selects what it opens: 5 home banner, 6 home row
 * cell, 7 OTT category, 8 video grid cell, 9 web show card, 10 a home row's "see all" (position
 * in the adapter given as owner), 11 a settings row (the tapped view, owner the settings screen).
 */
public class ClickAction implements Runnable {
    /**
     * Set to -1 when built from a view; only the codes that read a list use it.
     */
    public final int position;
    /**
     * null when built from a position; only code 11 reads it, so a code 11 built from a position
     * throws NullPointerException.
     */
    public final View view;
    public final int code;
    public final Object owner;

    public ClickAction(int position, int code, Object owner) {
        this.position = position;
        this.view = null;
        this.code = code;
        this.owner = owner;
    }

    public ClickAction(View view, int code, Object owner) {
        this.position = -1;
        this.view = view;
        this.code = code;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (code) {
            case 5: {
                PosterSliderAdapter slider = (PosterSliderAdapter) owner;
                // position indexes itemList2, the list the banner shows.
                playIfSubscribed(slider.context, (AllVideoModel) slider.itemList2.get(position));
                return;
            }
            case 6: {
                MediaAdapter media = (MediaAdapter) owner;
                // position indexes getItems(); a free-row cell skips the plan check below.
                AllVideoModel video = (AllVideoModel) media.getItems().get(position);
                // The free row (shown without a lock badge) plays without a plan.
                if (media.getShowVideos()) {
                    VideoLauncher.play(media.getContext(), video);
                } else {
                    playIfSubscribed(media.getContext(), video);
                }
                return;
            }
            case 7: {
                // The category's videos: zip content names its file, otherwise the category
                // carries its (encoded) list itself; OttLoadTask reads "filename" either way.
                ContentAdapter adapter = (ContentAdapter) owner;
                // position indexes the filtered list, so a tap after a search opens the category
                // that was shown, not the one at that place in the full list.
                CategoryModel category = (CategoryModel) adapter.filteredList.get(position);
                // GlobalData.isPro picks which field becomes the extra: the file name for zip
                // content, otherwise the category's own data.
                String filename = GlobalData.isPro ? category.getFile_name() : category.getData();
                adapter.activity.startActivity(new Intent(adapter.activity, OttVideoZamZamActivity.class)
                        .putExtra("title", category.getName())
                        .putExtra("filename", filename));
                return;
            }
            case 8: {
                ContentAdapter adapter = (ContentAdapter) owner;
                // Also reads filteredList, for the same reason as code 7.
                playIfSubscribed(adapter.activity, (AllVideoModel) adapter.filteredList.get(position));
                return;
            }
            // Delegates to the poster click handler with a null view, so that handler receives no
            // view.
            case 9:
                // Web show cards hold EpisodeModel, as the episode posters of kind 3: a series
                // opens its episodes, a single video plays.
                new ItemClickListener(position, 3, owner).onClick(null);
                return;
            case 10: {
                MediaAdapter media = (MediaAdapter) owner;
                MovieModel row = (MovieModel) media.getItems().get(position);
                // The row's items are handed over in a static field rather than the intent; only
                // the title travels as an extra.
                GlobalData.itemsCache = row.getMovie();
                Activity activity = media.getContext();
                activity.startActivity(new Intent(activity, AllZamZamActivity.class).putExtra("title", row.getName()));
                return;
            }
            case 11: {
                SettingZamZamActivity setting = (SettingZamZamActivity) owner;
                int id = view.getId();
                // Matched by view id; any other id does nothing.
                if (id == R.id.llGuide) {
                    setting.startActivity(new Intent(setting, AppGuideActivity.class));
                } else if (id == R.id.llPlanInfo) {
                    setting.startActivity(new Intent(setting, PlanInfoZamZamActivity.class));
                } else if (id == R.id.llShare) {
                    // A plain-text send whose text is the store link built from this app's package
                    // name, shown through a chooser so the user picks the target app.
                    Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_SUBJECT, setting.getString(R.string.app_name))
                            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + setting.getPackageName());
                    setting.startActivity(Intent.createChooser(share, "Share app"));
                }
                return;
            }
        }
    }

    /** The plan check of every locked video: the player with an active plan, else the purchase screen. */
    private static void playIfSubscribed(Activity activity, AllVideoModel video) {
        // Constructed only to set the static preferences that isSubscribed reads.
        new SessionManager(activity);
        if (SessionManager.isSubscribed()) {
            // isSubscribed is the stored flag; the expiry date is not checked here.
            VideoLauncher.play(activity, video);
        } else {
            VideoLauncher.onNoSession(activity);
        }
    }
}
