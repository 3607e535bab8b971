/*
 * Shows a searchable two-column grid titled "Search". When online, it reuses GlobalData.allVideos
 * if the list already holds items and wraps them in a ContentAdapter. If the list is empty, it
 * starts a LoadDataTask and returns without attaching an adapter. Offline, only the error text is
 * shown. Views are bound before anything else because the getters throw while their fields are
 * null, and onBackPressed clears a visible, non-empty search before falling back to the normal
 * back action.
 */
package com.telderix.funpro.ActivityZamZam;

import app.tasks.BackClickListener;

import app.list.ContentAdapter;

import app.ui.SearchTextWatcher;

import tasks.LoadDataTask;

import globals.GlobalData;

import util.NetworkUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telderix.funpro.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Search screen over GlobalData.allVideos, using the shared list layout and a
 * two-column staggered grid.
 */
public final class SearchZamZamActivity extends com.telderix.funpro.ActivityZamZam.BasicActivity {

    public static final int defaultCode = 0;

    /**
     * Set to this in onCreate and returned by getActivity, which both the network check and the
     * adapter construction call.
     */
    public Activity activity;
    public ContentAdapter adapterMoreVideo;
    public RecyclerView rvVideo;
    public TextView tvTitle,tvError;
    public EditText edtSearch;

    /**
     * Throws with the field name until onCreate has assigned the field.
     */
    public final Activity getActivity() {
        Activity current = this.activity;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        return null;
    }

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
        // Must come before getActivity in the network check, which throws while this field is
        // null.
        this.activity = this;
        // The back icon is only null-checked here; its listener is attached later through a second
        // findViewById.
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
            titleText.setText("Search");
            // Item animations are off and the list has a fixed size; its cache holds up to 1000
            // off-screen item views, twice the 500 used on the other list screens.
            getRvVideo().setItemAnimator(null);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.V0();
            getRvVideo().setLayoutManager(staggeredGridLayoutManager);
            getRvVideo().setHasFixedSize(true);
            getRvVideo().setItemViewCacheSize(1000);
            // The search watcher gets code 5 and the back listener code 8.
            getEdtSearch().addTextChangedListener(new SearchTextWatcher(5, this));
            findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(8, this));
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                ArrayList items = GlobalData.allVideos;
                // Load the list when nothing is cached yet
                if (items.isEmpty()) {
                    // The early return skips the adapter setup, so on a first visit with no cached
                    // videos only the task starts, and the grid stays empty until an adapter is
                    // attached to rvVideo.
                    new LoadDataTask(this, 2).execute(new String[0]);
                    return;
                }
                // The third argument is 2 here, against 1 on the OTT category screen; the shared
                // list is passed as is, with no copy made in this method.
                this.adapterMoreVideo = new ContentAdapter(getActivity(), items, 2);
                RecyclerView rvVideo = getRvVideo();
                ContentAdapter contentAdapter = this.adapterMoreVideo;
                if (contentAdapter != null) {
                    rvVideo.setAdapter(contentAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                }
            } else {
                TextView errorText = this.tvError;
                if (errorText != null) {
                    // Neither a load nor an adapter is set up in this case.
                    errorText.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvError");
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
        }
    }
}
