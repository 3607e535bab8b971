/*
 * Fills the contact screen's two text views from videoUtilLib.MobileNumber and
 * videoUtilLib.Emails, and gives the back image a BackClickListener built with 10 and this
 * activity. The public static onBackClick lets code outside the class close the screen through the
 * private goBack, which calls onBackPressed.
 */
package com.zaldelix.allinplay;

import app.tasks.BackClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class ContactUs extends AppCompatActivity {
    public static void onBackClick(ContactUs contactUs, View view) {
        goBack(contactUs, view);
    }

    private static final void goBack(ContactUs contactUs, View view) {
        contactUs.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        // Both ids must exist in activity_contact_us, or findViewById returns null and the setText
        // calls below throw.
        TextView tvMobile = findViewById(R.id.tvMobile);
        TextView tvEmail = findViewById(R.id.tvEmail);

        tvMobile.setText(videoUtilLib.MobileNumber);
        tvEmail.setText(videoUtilLib.Emails);

        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(10, this));
    }
}
