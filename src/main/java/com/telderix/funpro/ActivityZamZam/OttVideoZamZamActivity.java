/*
 * Shows a two-column staggered grid titled from the launching intent, and starts an OttLoadTask
 * when a network is available; offline it shows the error text instead. Unlike the other list
 * screens, it stores the back icon in ivBack and attaches its listener through that field. The
 * network branch sits inside the same null check. The getters throw while their field is unset, so
 * onCreate assigns every view before using it. onBackPressed clears a visible, non-empty search
 * before falling back to the normal back action.
 */
package com.telderix.funpro.ActivityZamZam;

import app.tasks.BackClickListener;

import app.list.ContentAdapter;

import app.ui.OttLoadTask;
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

public final class OttVideoZamZamActivity extends com.telderix.funpro.ActivityZamZam.BasicActivity {

    public static final int defaultCode = 0;

    public Activity activity;
    public ContentAdapter adapterMoreVideo;
    /**
     * Stored here, unlike on the movie and search screens; if it were null, onCreate would throw
     * before the back listener and the load task are set up.
     */
    public ImageView ivBack;
    public RecyclerView rvVideo;
    public TextView tvTitle,tvError;
    public EditText edtSearch;

    public final ArrayList videoList = new ArrayList();

    /**
     * Returns the host set in onCreate and throws with the field name while it is still null; the
     * network check in onCreate calls it.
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
        // Must run before getActivity is used in the network check, which throws while this field
        // is null.
        this.activity = this;
        // Each view below is null-checked, cast and stored, so an id missing from
        // activity_more_movie fails here.
        View backView = findViewById(R.id.ivBack);
        Intrinsics.checkNotNullExpressionValue(backView, "findViewById(R.id.ivBack)");
        Intrinsics.checkNotNullParameter((ImageView) backView, "<set-?>");
        this.ivBack = (ImageView) backView;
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
            // The title comes from the "title" extra; if the intent has no such extra,
            // getStringExtra returns null and the title view shows empty text.
            titleText.setText(getIntent().getStringExtra("title"));
            // Item animations are off, a fixed size skips re-measuring the list's own bounds when
            // the adapter changes, and up to 500 off-screen item views are cached.
            getRvVideo().setItemAnimator(null);
            // Two spans, vertical scrolling.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.V0();
            getRvVideo().setLayoutManager(staggeredGridLayoutManager);
            getRvVideo().setHasFixedSize(true);
            getRvVideo().setItemViewCacheSize(500);
            // The search watcher gets code 4 and the back listener code 6; the other list screens
            // pass other numbers.
            getEdtSearch().addTextChangedListener(new SearchTextWatcher(4, this));
            ImageView imageView = this.ivBack;
            if (imageView != null) {
                imageView.setOnClickListener(new BackClickListener(6, this));
                // No adapter is set here, so the grid stays empty until one is attached to
                // rvVideo.
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    if (GlobalData.isPro) {
                        // The second argument is 0 when GlobalData.isPro is set and 1 otherwise.
                        new OttLoadTask(this, 0).execute(new String[0]);
                    } else {
                        new OttLoadTask(this, 1).execute(new String[0]);
                    }
                } else {
                    TextView errorText = this.tvError;
                    if (errorText != null) {
                        // No load task is started in this case.
                        errorText.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvError");
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ivBack");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
        }
    }
}
