/*
 * Shows a two-column list of web shows with a search field. onCreate binds the title, list, error
 * text and search field, warns with a non-cancelable dialog when a VPN is active, configures the
 * RecyclerView, and attaches the search watcher and back listener. It then either starts a
 * WebSeriesLoader or, with no network, reveals the error text. The VPN warning does not stop the
 * rest of onCreate, so loading still starts behind the dialog. Back presses first empty a
 * non-empty visible search field before leaving the screen.
 */
package com.telderix.funpro.ActivityZamZam;

import app.tasks.BackClickListener;

import app.ui.SearchTextWatcher;
import app.ui.WebSeriesLoader;

import app.list.ContentAdapter;

import globals.GlobalData;
import util.NetworkUtils;

import android.app.Activity;
import android.app.AlertDialog;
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

public final class ZamZamWebShowActivity extends BasicActivity {
    public static final int $stable = 0;

    /**
     * Assigned to this in onCreate; getActivity throws until then, so the network check must
     * follow that assignment.
     */
    public Activity activity;
    public TextView tvTitle;
    public RecyclerView rvVideo;
    public TextView tvError;
    public ContentAdapter adapterMoreVideo;
    public final ArrayList searchResults = new ArrayList();
    public EditText edtSearch;

    public final Activity getActivity() {
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        return activity;
    }

    public final RecyclerView getRvVideo() {
        RecyclerView rvVideo = this.rvVideo;
        if (rvVideo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvVideo");
            throw null;
        }
        return rvVideo;
    }

    public final EditText getEdtSearch() {
        EditText edtSearch = this.edtSearch;
        if (edtSearch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("edtSearch");
            throw null;
        }
        return edtSearch;
    }

    @Override
    public final void onBackPressed() {
        // Clearing a non-empty, visible search field replaces the back action.
        if (getEdtSearch().getVisibility() != View.VISIBLE || !(getEdtSearch().getText().toString().length() > 0)) {
            super.onBackPressed();
            return;
        }
        // Example: with "abc" in a visible field, the first back press clears it and the screen
        // stays; the next press, on an empty field, reaches super.onBackPressed.
        getEdtSearch().setText("");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webseries_detail);
        activity = this;

        if (NetworkUtils.isVpnActive()) {
            // The dialog has no buttons and cannot be dismissed by back or an outside tap.
            new AlertDialog.Builder(this).setMessage("Please turn off vpn").setCancelable(false).show();
        }

        View backView = findViewById(R.id.ivBack);
        // The back view is only null-checked here; it is not stored, and the listener below finds
        // it again by id.
        Intrinsics.checkNotNullParameter((ImageView) backView, "<set-?>");

        View titleView = findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullParameter((TextView) titleView, "<set-?>");
        tvTitle = (TextView) titleView;

        View videoListView = findViewById(R.id.rvVideo);
        Intrinsics.checkNotNullParameter((RecyclerView) videoListView, "<set-?>");
        rvVideo = (RecyclerView) videoListView;

        View errorView = findViewById(R.id.tvError);
        Intrinsics.checkNotNullParameter((TextView) errorView, "<set-?>");
        tvError = (TextView) errorView;

        View searchView = findViewById(R.id.edtSearch);
        Intrinsics.checkNotNullParameter((EditText) searchView, "<set-?>");
        edtSearch = (EditText) searchView;

        TextView textView = tvTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }
        textView.setText("Web Show");
        // With no item animator, item changes are applied without animation.
        getRvVideo().setItemAnimator(null);
        // Two spans, vertical.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.V0();
        getRvVideo().setLayoutManager(staggeredGridLayoutManager);
        // Fixed size tells the RecyclerView that adapter content changes do not alter its own
        // size, so it can skip a full layout pass.
        getRvVideo().setHasFixedSize(true);
        // Keeps up to 600 off-screen item views in the cache before they go to the shared recycled
        // pool.
        getRvVideo().setItemViewCacheSize(600);

        getEdtSearch().addTextChangedListener(new SearchTextWatcher(6, this));

        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(9, this));

        // Loader mode 0 is used when GlobalData.isPro is true, otherwise mode 1. With no network,
        // only the error text is shown and nothing loads.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            if (GlobalData.isPro) {
                new WebSeriesLoader(this, 0).execute(new String[0]);
            } else {
                new WebSeriesLoader(this, 1).execute(new String[0]);
            }
        } else {
            TextView errorText = tvError;
            if (errorText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvError");
                throw null;
            }
            // The error text is only ever made visible here; in the online branch it keeps the
            // visibility set in the layout.
            errorText.setVisibility(View.VISIBLE);
        }
    }
}
