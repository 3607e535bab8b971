/*
 * Shows a grid of cached items under a title passed in by the launching intent, with a search
 * field and a back button. onCreate binds the title, grid, error label and search views. It then
 * configures a two-span staggered grid, copies GlobalData.itemsCache into videoList, and attaches
 * a ContentAdapter in mode 2 when the network check passes. Search text goes to SearchTextWatcher
 * code 1 and back clicks to BackClickListener code 2. onBackPressed lets a visible, non-empty
 * search be cleared first.
 */
package com.telderix.funpro.ActivityZamZam;

import app.tasks.BackClickListener;

import app.ui.SearchTextWatcher;

import globals.GlobalData;

import app.list.ContentAdapter;

import util.NetworkUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telderix.funpro.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two-column grid over a copy of GlobalData.itemsCache, titled from the launching intent. The
 * adapter is attached only when the device is online; otherwise tvError is shown.
 */
public final class AllZamZamActivity extends BasicActivity {

    /**
     * Set to this activity at the start of onCreate and used as the context for the network check
     * and the adapter.
     */
    public Activity activity;
    public ContentAdapter adapterMoreVideo;
    public RecyclerView rvVideo;
    public TextView tvError;
    public EditText edtSearch;
    public TextView tvTitle;
    /**
     * Raw list filled once in onCreate and handed by reference to ContentAdapter.
     */
    public final ArrayList videoList = new ArrayList();

    /**
     * Throws if called before onCreate has assigned rvVideo.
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

    /**
     * A visible, non-empty search field is cleared; otherwise back leaves.
     */
    @Override 
    public final void onBackPressed() {
        // Only an exactly VISIBLE field with text intercepts back. A hidden field with leftover
        // text does not.
        if (getEdtSearch().getVisibility() == View.VISIBLE && getEdtSearch().getText().toString().length() > 0) {
            getEdtSearch().setText("");
        } else {
            super.onBackPressed();
        }
    }


    public static final int initialIndex = 0;

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_zam_zam);
        this.activity = this;
        Intrinsics.checkNotNullParameter((ImageView) findViewById(R.id.btnBack), "<set-?>");
        TextView titleView = (TextView) findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullParameter(titleView, "<set-?>");
        this.tvTitle = titleView;
        RecyclerView videoView = (RecyclerView) findViewById(R.id.rvVideo);
        Intrinsics.checkNotNullParameter(videoView, "<set-?>");
        this.rvVideo = videoView;
        TextView errorView = (TextView) findViewById(R.id.tvError);
        Intrinsics.checkNotNullParameter(errorView, "<set-?>");
        this.tvError = errorView;
        EditText searchField = (EditText) findViewById(R.id.edtSearch);
        Intrinsics.checkNotNullParameter(searchField, "<set-?>");
        this.edtSearch = searchField;
        TextView titleText = this.tvTitle;
        if (titleText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            titleText = null;
        }
        // getStringExtra returns null when the launching intent carries no "title" extra.
        titleText.setText(getIntent().getStringExtra("title"));

        RecyclerView videoRecycler = getRvVideo();
        // With no item animator, changes to the list are not animated. Two spans,
        // vertical.
        videoRecycler.setItemAnimator(null);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Applied to the layout manager before the manager is set on the RecyclerView.
        staggeredGridLayoutManager.V0();
        videoRecycler.setLayoutManager(staggeredGridLayoutManager);

        ArrayList videos = this.videoList;
        videos.clear();
        // Clearing first prevents duplicates if the list is refilled. Later changes to
        // GlobalData.itemsCache are not seen, since the items are copied only here.
        videos.addAll(GlobalData.itemsCache);

        // Tells RecyclerView that adapter changes do not change its own size. Up to 500 off-screen
        // item views are cached.
        videoRecycler.setHasFixedSize(true);
        videoRecycler.setItemViewCacheSize(500);

        Activity host=activity;

        if (host==null)
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        else{
            // Checked only at creation. Offline, no adapter is set and tvError is shown.
            if (NetworkUtils.isNetworkAvailable(host))
            {

                if (activity==null){
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }
                else{
                    // Mode 2 is passed here, where AllNewReleaseActivity passes 0.
                    ContentAdapter contentAdapter = new ContentAdapter(this.activity, this.videoList,2);
                    this.adapterMoreVideo = contentAdapter;
                    RecyclerView adapterRecycler = getRvVideo();
                    if (contentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                        adapterRecycler = null;
                        contentAdapter = null;
                    }
                    adapterRecycler.setAdapter(contentAdapter);
                }

            }
            else {
                View errorText = this.tvError;
                if (errorText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvError");
                    errorText = null;
                }
                errorText.setVisibility(View.VISIBLE);
            }
        }

        // This screen uses codes 1 for the search watcher and 2 for the back listener, while
        // AllNewReleaseActivity uses 0 and 1.
        getEdtSearch().addTextChangedListener(new SearchTextWatcher(1,AllZamZamActivity.this));

        findViewById(R.id.btnBack).setOnClickListener(new BackClickListener(2,AllZamZamActivity.this));
    }
}
