/*
 * Shows the "OTT SHOW" grid on the shared list layout, using a plain GridLayoutManager whose
 * column count depends on GlobalData.isPro. When a network is available, it wraps
 * GlobalData.categories in a ContentAdapter with third argument 1 and attaches it; offline it only
 * reveals the error text. The fixed size, view cache, search watcher and back listener are set
 * after that branch, so they apply both online and offline. Views are bound first because the
 * getters throw while their fields are null.
 */
package com.telderix.funpro.ActivityZamZam;

import app.tasks.BackClickListener;

import app.list.ContentAdapter;

import app.ui.SearchTextWatcher;

import globals.GlobalData;

import util.NetworkUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telderix.funpro.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * OTT show screen on the shared list layout. Unlike the movie screen, it starts no load task and
 * builds its adapter at once from GlobalData.categories.
 */
public final class OttCategoryZamZamActivity extends com.telderix.funpro.ActivityZamZam.BasicActivity {

    public static final int defaultCode = 0;

    /**
     * Set to this in onCreate and passed as the Context for the layout managers and the adapter;
     * this screen has no getter for it, so each use is null-checked inline.
     */
    public Activity activity;
    public ContentAdapter adapterMoreVideo;
    public RecyclerView rvVideo;
    public TextView tvTitle,tvError;
    public EditText edtSearch;

    /**
     * Throws with the field name while rvVideo is unset; every grid call in onCreate goes through
     * this getter.
     */
    public final RecyclerView getRvVideo() {
        RecyclerView recyclerView = this.rvVideo;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvVideo");
        return null;
    }

    public final EditText getEdtSearch() {
        EditText editText = this.edtSearch;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edtSearch");
        return null;
    }

    @Override
    public final void onBackPressed() {
        // Text is cleared only when the field is shown and not empty.
        if (getEdtSearch().getVisibility() == View.VISIBLE && getEdtSearch().getText().toString().length() > 0) {
            getEdtSearch().setText("");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_movie);
        // Assigned before the layout manager is built, since each GridLayoutManager branch below
        // throws while this field is null.
        this.activity = this;
        // The back icon is only null-checked here; its listener is attached at the end of onCreate
        // through another findViewById.
        Intrinsics.checkNotNullParameter((ImageView) findViewById(R.id.ivBack), "<set-?>");
        View titleView = findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.tvTitle)");
        Intrinsics.checkNotNullParameter((TextView) titleView, "<set-?>");
        this.tvTitle = (TextView) titleView;
        View listView = findViewById(R.id.rvVideo);
        Intrinsics.checkNotNullExpressionValue(listView, "findViewById(R.id.rvVideo)");
        Intrinsics.checkNotNullParameter((RecyclerView) listView, "<set-?>");
        this.rvVideo = (RecyclerView) listView;
        View errorView = findViewById(R.id.tvError);
        Intrinsics.checkNotNullExpressionValue(errorView, "findViewById(R.id.tvError)");
        Intrinsics.checkNotNullParameter((TextView) errorView, "<set-?>");
        this.tvError = (TextView) errorView;
        View searchView = findViewById(R.id.edtSearch);
        Intrinsics.checkNotNullExpressionValue(searchView, "findViewById(R.id.edtSearch)");
        Intrinsics.checkNotNullParameter((EditText) searchView, "<set-?>");
        this.edtSearch = (EditText) searchView;
        TextView titleText = this.tvTitle;
        if (titleText != null) {
            titleText.setText("OTT SHOW");
            // Three columns when the flag is set, two otherwise
            if (GlobalData.isPro) {
                RecyclerView rvVideo = getRvVideo();
                if (this.activity != null) {
                    rvVideo.setLayoutManager(new GridLayoutManager(this.activity, 3));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }
            } else {
                RecyclerView rvVideo = getRvVideo();
                if (this.activity != null) {
                    rvVideo.setLayoutManager(new GridLayoutManager(this.activity, 2));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }
            }
            // The host is read again before the network check; the guard throws on null, so
            // isNetworkAvailable never receives a null host.
            Activity current = this.activity;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            if (NetworkUtils.isNetworkAvailable(current)) {
                Activity host = this.activity;
                if (host != null) {
                    // The shared GlobalData.categories list is passed as is, with no copy made in
                    // this method; an empty list gives an empty grid with the error text still
                    // hidden.
                    ArrayList items = GlobalData.categories;
                    this.adapterMoreVideo = new ContentAdapter(host, items, 1);
                    RecyclerView rvVideo = getRvVideo();
                    ContentAdapter contentAdapter = this.adapterMoreVideo;
                    if (contentAdapter != null) {
                        rvVideo.setAdapter(contentAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }
            } else {
                TextView errorText = this.tvError;
                if (errorText != null) {
                    // In this case the grid is left with no adapter.
                    errorText.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvError");
                }
            }
            // These steps run on both branches, so search and back still work offline with no
            // adapter attached; the watcher gets code 3 and the back listener code 5.
            getRvVideo().setHasFixedSize(true);
            getRvVideo().setItemViewCacheSize(500);
            getEdtSearch().addTextChangedListener(new SearchTextWatcher(3, this));
            findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(5, this));
            // The return skips the tvTitle throw below, which is reached only when the title field
            // was never set.
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
    }
}
