/*
 * Shows a two-column staggered grid titled "Movie" on the shared list layout, and starts a
 * MovieLoadTask when a network is available; offline it shows the error text instead. onCreate
 * first binds the views into fields. The getters throw while a field is still null, so each use of
 * them has to come after those assignments. Search input goes to a SearchTextWatcher and the back
 * icon to a BackClickListener. onBackPressed clears a visible, non-empty search before it falls
 * back to the normal back action.
 */
package com.telderix.funpro.ActivityZamZam;

import app.tasks.BackClickListener;

import app.list.ContentAdapter;

import app.ui.MovieLoadTask;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telderix.funpro.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MovieZamZamActivity extends com.telderix.funpro.ActivityZamZam.BasicActivity{

    public static final int defaultCode = 0;

    public Activity activity;
    public ContentAdapter adapterMoreVideo;
    public RecyclerView rvVideo;
    public TextView tvTitle,tvError;
    public EditText edtSearch;

    public final ArrayList videoList = new ArrayList();

    /**
     * Returns the host set in onCreate. Before that the field is null and an
     * UninitializedPropertyAccessException naming the field is thrown.
     */
    public final Activity getActivity() {
        Activity current = this.activity;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        return null;
    }

    /**
     * Uses the same null guard as getActivity, for the list bound in onCreate; every grid setting
     * in onCreate goes through this getter.
     */
    public final RecyclerView getRvVideo() {
        RecyclerView recyclerView = this.rvVideo;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvVideo");
        return null;
    }

    /**
     * Guarded like getRvVideo; the search field is read both in onCreate and on every back press.
     */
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
        // The search text is cleared only when the field is shown
        // and holds text, so a hidden or empty field is left as it is.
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
        // Must come before the getActivity call in the network check below, which throws while
        // this field is null.
        this.activity = this;
        // The back icon is only checked for null here and is not stored; its click listener is
        // attached later through a second findViewById.
        Intrinsics.checkNotNullParameter((ImageView) findViewById(R.id.ivBack), "<set-?>");
        View titleView = findViewById(R.id.tvTitle);
        // Each view is checked for null, then cast and stored, so a layout missing any of these
        // ids fails here rather than at first use.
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
            titleText.setText("Movie");
            // With item animations turned off, list updates redraw at once instead of animating
            // their changes.
            getRvVideo().setItemAnimator(null);
            // Two spans, vertical scrolling.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.V0();
            getRvVideo().setLayoutManager(staggeredGridLayoutManager);
            // A fixed size tells RecyclerView that adapter changes do not alter its own bounds,
            // and up to 500 off-screen item views are cached before they go to the recycled pool.
            getRvVideo().setHasFixedSize(true);
            getRvVideo().setItemViewCacheSize(500);
            // Search input goes to SearchTextWatcher with code 2 and the back icon to
            // BackClickListener with code 4; the other list screens pass different numbers.
            getEdtSearch().addTextChangedListener(new SearchTextWatcher(2, this));
            findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(4, this));
            // onCreate attaches no adapter, so the grid stays empty until one is set on rvVideo;
            // offline, only the error text is made visible.
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                if (GlobalData.isPro) {
                    // The second argument is 0 when GlobalData.isPro is set and 1 otherwise.
                    // This is the only difference between the two calls.
                    new MovieLoadTask(this, 0).execute(new String[0]);
                } else {
                    new MovieLoadTask(this, 1).execute(new String[0]);
                }
            } else {
                TextView errorText = this.tvError;
                if (errorText != null) {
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
