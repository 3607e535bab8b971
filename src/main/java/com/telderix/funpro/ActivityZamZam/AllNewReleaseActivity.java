/*
 * Shows the fixed "New Release" title over a grid of releases, with a search field and a back
 * button. onCreate binds the title, grid, error label and search views. It then configures a
 * staggered grid, fills videoList, and either attaches a ContentAdapter in mode 0 or reveals the
 * error label. Search text goes to SearchTextWatcher code 0 and back clicks to BackClickListener
 * code 1. onBackPressed lets a visible, non-empty search be cleared before back leaves the screen.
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
 * Two-column grid over a copy of GlobalData.newReleases. The adapter is attached only when the
 * device is online. When offline the grid stays empty and tvError is shown.
 */
public final class AllNewReleaseActivity extends BasicActivity {
    public static final int initialIndex = 0;
    public Activity activity;
    public ContentAdapter adapterMoreVideo;
    public EditText edtSearch;
    public RecyclerView rvVideo;
    public TextView tvError;
    public TextView tvTitle;
    /**
     * Raw list filled once in onCreate and passed by reference to ContentAdapter, so the adapter
     * reads this same list object.
     */
    public final ArrayList videoList = new ArrayList();

    /**
     * Throws if called before onCreate assigns rvVideo.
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
        // The field must be exactly VISIBLE, so an INVISIBLE or GONE field that still holds text
        // does not stop back from leaving.
        if (getEdtSearch().getVisibility() == View.VISIBLE && getEdtSearch().getText().toString().length() > 0) {
            getEdtSearch().setText("");
        } else {
            super.onBackPressed();
        }
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_zam_zam);
         this.activity = this;
        // The back button is only null-checked here. Its listener is set at the end of onCreate
        // through a second lookup.
        Intrinsics.checkNotNullParameter((ImageView) findViewById(R.id.btnBack), "<set-?>");
        // Mode passed to ContentAdapter. This screen uses 0, while AllZamZamActivity passes 2.
        int mode = 0;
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
        titleText.setText("New Release");


        RecyclerView videoRecycler = getRvVideo();
        // With no item animator, changes to the list appear without animation.
        videoRecycler.setItemAnimator(null);
        // Two spans, vertical.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.V0();
        videoRecycler.setLayoutManager(staggeredGridLayoutManager);

        ArrayList videos = this.videoList;
        // Clearing first keeps a repeated fill from duplicating entries. Later changes to
        // GlobalData.newReleases are not reflected, because the items are copied only here.
        videos.clear();
        videos.addAll(GlobalData.newReleases);

        // Declares that adapter changes do not alter the RecyclerView's own size. Up to 500
        // off-screen item views are kept in the cache before being recycled.
        videoRecycler.setHasFixedSize(true);
        videoRecycler.setItemViewCacheSize(500);

        Activity host=activity;

        if (host==null)
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        else{
            // Evaluated only once. Coming back online later does not attach the adapter until the
            // activity is created again.
            if (NetworkUtils.isNetworkAvailable(host))
            {

                    if (activity==null){
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                       }
                    else{
                        // videoList is passed by reference, so the adapter sees the list filled
                        // above.
                        ContentAdapter contentAdapter = new ContentAdapter(this.activity, this.videoList,mode);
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

        // This screen uses codes 0 for the search watcher and 1 for the back listener, while
        // AllZamZamActivity uses 1 and 2.
        getEdtSearch().addTextChangedListener(new SearchTextWatcher(0,AllNewReleaseActivity.this));

        findViewById(R.id.btnBack).setOnClickListener(new BackClickListener(1,AllNewReleaseActivity.this));


    }
}
