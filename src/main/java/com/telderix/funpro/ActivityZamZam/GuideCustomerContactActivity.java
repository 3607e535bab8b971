/*
 * Guide screen for contacting customer support: back and next go to GuideContactClickListener with
 * codes 0 and 1. Each resume runs a network check, whose result is not used, and then
 * BasicActivity's handleResume.
 */
package com.telderix.funpro.ActivityZamZam;

import app.ui.GuideContactClickListener;

import util.NetworkUtils;

import android.os.Bundle;

import com.telderix.funpro.R;

public final class GuideCustomerContactActivity extends BasicActivity {

    public static final int initialValue=0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_customer_contact);
        findViewById(R.id.btnBack).setOnClickListener(new GuideContactClickListener(GuideCustomerContactActivity.this,initialValue));
        findViewById(R.id.btnNext).setOnClickListener(new GuideContactClickListener(GuideCustomerContactActivity.this,1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        NetworkUtils.isNetworkAvailable(GuideCustomerContactActivity.this);
        handleResume();
    }
}
