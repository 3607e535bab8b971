/*
 * Maps the name of a tapped header tab to a screen class and starts that screen on top of Home's
 * activity. It is meant to run on the main thread, where ActionRunner posts it.
 */
package plans;

import android.app.Activity;
import android.content.Intent;

import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity;
import com.telderix.funpro.ActivityZamZam.MovieZamZamActivity;
import com.telderix.funpro.ActivityZamZam.OttCategoryZamZamActivity;
import com.telderix.funpro.ActivityZamZam.SettingZamZamActivity;
import com.telderix.funpro.ActivityZamZam.ZamZamWebShowActivity;
import com.telderix.funpro.Model.BuyPlanModel;

/**
 * A tap on one of Home's header tabs (code 10, ItemClickListener kind 9): opens the tab's screen.
 * "Home" opens nothing, as Home is already shown.
 */
public final class PlanAction implements Runnable {
    public final BuyPlanModel plan;
    public final int code;
    public final HomeZamZamActivity home;

    public PlanAction(BuyPlanModel plan, int code, HomeZamZamActivity home) {
        this.plan = plan;
        this.code = code;
        this.home = home;
    }

    @Override
    public void run() {
        Activity activity = home.getActivity();
        Class<?> screen;
        // Matching is exact and case-sensitive, and the constant-first equals calls mean a null
        // name simply starts nothing. For example "Series" opens ZamZamWebShowActivity, while
        // "series" falls through to the return.
        String name = plan.getName();
        if ("Movie".equals(name)) {
            screen = MovieZamZamActivity.class;
        } else if ("Series".equals(name)) {
            screen = ZamZamWebShowActivity.class;
        } else if ("OTT".equals(name)) {
            screen = OttCategoryZamZamActivity.class;
        } else if ("Setting".equals(name)) {
            screen = SettingZamZamActivity.class;
        } else {
            return;
        }
        // The intent is explicit and built on Home's activity, so the new screen joins the same
        // task above Home.
        activity.startActivity(new Intent(activity, screen));
    }
}
