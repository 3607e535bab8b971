/*
 * One listener class serves many buttons of HomeLibeActivity: each instance stores the activity
 * and an int selector, and onClick passes the activity and the clicked view to the static handler
 * that the selector picks. The selector is final and set at construction, so a button's action is
 * fixed when its listener is made.
 */
package com.zaldelix.allinplay;

import android.view.View;

public final class HomeLibeClickListener implements View.OnClickListener {
    public final int selector;
    public final HomeLibeActivity activity;

    public HomeLibeClickListener(HomeLibeActivity homeLibeActivity, int selector) {
        this.selector = selector;
        this.activity = homeLibeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                HomeLibeActivity.onPlanButtonClick(this.activity, view);
                return;
            case 1:
                HomeLibeActivity.onCancelPlanClick(this.activity, view);
                return;
            case 2:
                HomeLibeActivity.handleDownloadClick(this.activity, view);
                return;
            case 3:
                HomeLibeActivity.playDownloadedVideo(this.activity, view);
                return;
            case 4:
                HomeLibeActivity.pasteFromClipboard(this.activity, view);
                return;
            case 5:
                HomeLibeActivity.openDownloads(this.activity, view);
                return;
            case 6:
                HomeLibeActivity.openGuide(this.activity, view);
                return;
            case 7:
                HomeLibeActivity.openInstagramInChrome(this.activity, view);
                return;
            // Selectors 0 through 7 each have their own case; any other value, such as 8 or a
            // negative number, falls through to openSettings.
            default:
                HomeLibeActivity.openSettings(this.activity, view);
                return;
        }
    }
}
