package com.telderix.funpro.ActivityZamZam;

import app.tasks.BackClickListener;

import app.ui.SearchTextWatcher;

import state.AppState;

import app.list.ContentAdapter;

import utils.ConnectivityUtils;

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
 * Two-column grid over a copy of AppState.itemsCache, titled from the launching intent. The
 * adapter is attached only when the device is online; otherwise tvError is shown.
 */
public final class AllZamZamActivity extends BasicActivity {

    public Activity activity;
    public ContentAdapter adapterMoreVideo;
    public RecyclerView rvVideo;
    public TextView tvError;
    public EditText edtSearch;
    public TextView tvTitle;
    public final ArrayList videoList = new ArrayList();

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
        TextView tvTitle2 = (TextView) findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullParameter(tvTitle2, "<set-?>");
        this.tvTitle = tvTitle2;
        RecyclerView rvVideo2 = (RecyclerView) findViewById(R.id.rvVideo);
        Intrinsics.checkNotNullParameter(rvVideo2, "<set-?>");
        this.rvVideo = rvVideo2;
        TextView tvError2 = (TextView) findViewById(R.id.tvError);
        Intrinsics.checkNotNullParameter(tvError2, "<set-?>");
        this.tvError = tvError2;
        EditText edtSearch2 = (EditText) findViewById(R.id.edtSearch);
        Intrinsics.checkNotNullParameter(edtSearch2, "<set-?>");
        this.edtSearch = edtSearch2;
        TextView textView = this.tvTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            textView = null;
        }
        // Without a "title" extra, getStringExtra returns null and the title shows empty.
        textView.setText(getIntent().getStringExtra("title"));

        RecyclerView videoRecycler = getRvVideo();
        // With no item animator, changes to the list are not animated. Two spans,
        // vertical.
        videoRecycler.setItemAnimator(null);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.V0();
        videoRecycler.setLayoutManager(staggeredGridLayoutManager);

        // Copies the cache's current elements. Later changes to the cache are not seen here.
        ArrayList arrayList1 = this.videoList;
        arrayList1.clear();
        arrayList1.addAll(AppState.itemsCache);

        RecyclerView videoRecycler1 = getRvVideo();
        // Up to 500 off-screen item views are kept before they are recycled.
        videoRecycler1.setHasFixedSize(true);
        videoRecycler1.setItemViewCacheSize(500);

        Activity act=activity;

        if (act==null)
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        else{
            // Checked only at creation. Offline, no adapter is set and 0 (View.VISIBLE) shows
            // tvError.
            if (ConnectivityUtils.isNetworkAvailable(act))
            {

                if (activity==null){
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                }
                else{
                    // Mode 2, where AllNewReleaseActivity passes 0.
                    ContentAdapter contentAdapter = new ContentAdapter(this.activity, this.videoList,2);
                    this.adapterMoreVideo = contentAdapter;
                    RecyclerView videoRecycler2 = getRvVideo();
                    if (contentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                        videoRecycler2 = null;
                        contentAdapter = null;
                    }
                    videoRecycler2.setAdapter(contentAdapter);
                }

            }
            else {
                View tvError3 = this.tvError;
                if (tvError3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvError");
                    tvError3 = null;
                }
                tvError3.setVisibility(View.VISIBLE);
            }
        }

        getEdtSearch().addTextChangedListener(new SearchTextWatcher(1,AllZamZamActivity.this));

        findViewById(R.id.btnBack).setOnClickListener(new BackClickListener(2,AllZamZamActivity.this));
    }
}
