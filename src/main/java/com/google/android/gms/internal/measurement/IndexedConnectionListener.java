package com.google.android.gms.internal.measurement;

import android.util.Log;

import connection.ConnectionListener;

/**
 * Holder of two objects ({@link #first}, {@link #second}) picked by index. App cases:
 * 7 MainActivity's install-referrer listener (first = the client, second = MainActivity);
 * 11 Home's header-tab callback (first = HomeZamZamActivity, second = its ItemListAdapter), read as
 * fields by ItemClickListener kind 9.
 */
public final class IndexedConnectionListener implements ConnectionListener {
    public final Object first;
    public final int index;
    public final Object second;

    public IndexedConnectionListener(Object first, int index, Object second) {
        this.first = first;
        this.index = index;
        this.second = second;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // 7: the client answers no referrer details, so MainActivity.extraCountry
        // (sent as referrer_urls) stays empty.
        Log.d("InstallReferrer", "setup finished: " + responseCode);
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        Log.d("InstallReferrer", "disconnected");
    }
}
