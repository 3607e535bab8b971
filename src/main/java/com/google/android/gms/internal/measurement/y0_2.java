package com.google.android.gms.internal.measurement;

import android.util.Log;

import connection.ConnectionListener;

/**
 * R8-merged holder of two objects ({@link #o}, {@link #p}) picked by index. App cases:
 * 7 MainActivity's install-referrer listener (o = the client, p = MainActivity);
 * 11 Home's header-tab callback (o = HomeZamZamActivity, p = its ItemListAdapter), read as
 * fields by ItemClickListener kind 9.
 */
public final class y0_2 implements ConnectionListener {
    public final Object o;
    public final int index;
    public final Object p;

    public y0_2(Object o, int index, Object p) {
        this.o = o;
        this.index = index;
        this.p = p;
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
