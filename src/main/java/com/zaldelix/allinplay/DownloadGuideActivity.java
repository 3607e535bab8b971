/*
 * Shows the static download guide layout and gives its back image a BackClickListener built with
 * 11 and this activity. The public static onBackClick routes to the private goBack, which hands
 * the press to onBackPressed, the same handling the system back button gets.
 */
package com.zaldelix.allinplay;

import app.tasks.BackClickListener;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class DownloadGuideActivity extends AppCompatActivity {
    public static void onBackClick(DownloadGuideActivity downloadGuideActivity, View view) {
        goBack(downloadGuideActivity, view);
    }

    private static final void goBack(DownloadGuideActivity downloadGuideActivity, View view) {
        downloadGuideActivity.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_guide);
        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(11, this));
    }
}
