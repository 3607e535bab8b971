/*
 * Wires a guide screen's back button and three next buttons to GuideClickListener with codes 0 to
 * 3, one code per button. On each resume, the screen runs a network check before BasicActivity's
 * handleResume.
 */
package com.telderix.funpro.ActivityZamZam;

import app.ui.GuideClickListener;

import util.NetworkUtils;

import android.os.Bundle;

import com.telderix.funpro.R;

public final class AppGuideActivity extends BasicActivity {
    public static final int initialValue=0;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_guid);

        findViewById(R.id.btnBack).setOnClickListener(new GuideClickListener(AppGuideActivity.this,initialValue));
        findViewById(R.id.btnNext1).setOnClickListener(new GuideClickListener(AppGuideActivity.this,1));
        findViewById(R.id.btnNext2).setOnClickListener(new GuideClickListener(AppGuideActivity.this,2));
        findViewById(R.id.btnNext3).setOnClickListener(new GuideClickListener(AppGuideActivity.this,3));
    }

    @Override 
    public final void onResume() {
        super.onResume();
        // The returned availability is not used here. handleResume from BasicActivity runs after
        // it on every resume.
        NetworkUtils.isNetworkAvailable(this);
        handleResume();
    }
}
