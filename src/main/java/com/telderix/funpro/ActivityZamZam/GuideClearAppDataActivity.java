/*
 * Guide screen for clearing app data: back and next go to ClearCacheClickListener with codes 0 and
 * 1. Each resume runs a network check, whose result is unused, before BasicActivity's
 * handleResume.
 */
package com.telderix.funpro.ActivityZamZam;

import app.ui.ClearCacheClickListener;

import util.NetworkUtils;

import android.os.Bundle;

import com.telderix.funpro.R;

public final class GuideClearAppDataActivity extends BasicActivity {
    public static final int initialValue=0;
    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_clear_app_data);
        findViewById(R.id.btnBack).setOnClickListener(new ClearCacheClickListener(GuideClearAppDataActivity.this,initialValue));
        findViewById(R.id.btnNext).setOnClickListener(new ClearCacheClickListener(GuideClearAppDataActivity.this,1));
    }


    @Override 
    public final void onResume() {
        super.onResume();
        NetworkUtils.isNetworkAvailable(GuideClearAppDataActivity.this);
        handleResume();
    }
}
