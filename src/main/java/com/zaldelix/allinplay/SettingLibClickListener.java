/*
 * Routes clicks on SettingActivityLib's views to that activity's static handlers: each instance
 * keeps the activity and a fixed selector, and onClick forwards the activity and the clicked view
 * to the handler the selector picks.
 */
package com.zaldelix.allinplay;

import android.view.View;

public final class SettingLibClickListener implements View.OnClickListener {
    public final int selector;
    public final SettingActivityLib activity;

    public SettingLibClickListener(SettingActivityLib settingActivityLib, int selector) {
        this.selector = selector;
        this.activity = settingActivityLib;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                SettingActivityLib.onContactClickAction(this.activity, view);
                return;
            case 1:
                SettingActivityLib.onBackClickAction(this.activity, view);
                return;
            case 2:
                SettingActivityLib.onPrivacyClickAction(this.activity, view);
                return;
            case 3:
                SettingActivityLib.onDownloadGuideClickAction(this.activity, view);
                return;
            // Selectors 0 to 3 have their own cases; 4 and every other value, negatives included,
            // reach onCustomerContactClickAction.
            default:
                SettingActivityLib.onCustomerContactClickAction(this.activity, view);
                return;
        }
    }
}
