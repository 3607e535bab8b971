/*
 * Reward screen whose back icon and two buttons all share RewardClickListener, told apart by the
 * numbers 0, 1 and 2. When the screen is opened with the HomeGo extra set, back relaunches
 * HomeZamZamActivity as a fresh task instead of returning to the previous screen.
 */
package com.telderix.funpro.ActivityZamZam;

import app.ui.RewardClickListener;

import util.NetworkUtils;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.telderix.funpro.R;

public final class RewardActivityZamzam extends com.telderix.funpro.ActivityZamZam.BasicActivity {

    public static final int defaultCode = 0;

    @Override
    public final void onBackPressed() {
        // The extra defaults to false, so a caller that omits it gets the normal back behaviour.
        if (getIntent().getBooleanExtra("HomeGo", false)) {
            // Home replaces the whole back stack.
            startActivity(new Intent(this, HomeZamZamActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        NetworkUtils.isNetworkAvailable(this);
        findViewById(R.id.ivBack).setOnClickListener(new RewardClickListener(this, 0));
        findViewById(R.id.btnRedmCoin).setOnClickListener(new RewardClickListener(this, 1));
        findViewById(R.id.btnReset).setOnClickListener(new RewardClickListener(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        NetworkUtils.isNetworkAvailable(this);
        refreshData();
    }
}
