/*
 * Lists the videos of one folder: onCreate reads the title and folder path from the launching
 * Intent, then starts getLocalVideo. That task shows a progress dialog, fetches the folder's
 * videos off the main thread into the videos field through VideoandFoldersLib, and back on the
 * main thread either shows the error text or hands the list to a LocalVideoAdapterLib. The view
 * fields must be set in onCreate before any getter runs, because each getter throws while its
 * field is still null.
 */
package com.zaldelix.allinplay;

import app.tasks.BackClickListener;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MyDownloadVideo extends AppCompatActivity {
    /**
     * Set to this activity itself in onCreate; it serves as the Context for the progress dialog,
     * the layout manager, the fetch and the adapter.
     */
    public Activity activity;
    public RecyclerView rvVideo;
    public TextView tvError;
    public TextView tvTitle;
    /**
     * Stays empty until onCreate copies the required path extra into it.
     */
    private String path = "";
    private ArrayList<VideoLibModel> videos = new ArrayList<>();

    public static void onBackClick(MyDownloadVideo myDownloadVideo, View view) {
        goBack(myDownloadVideo, view);
    }

    private static final void goBack(MyDownloadVideo myDownloadVideo, View view) {
        myDownloadVideo.onBackPressed();
    }

    public final Activity getActivity() {
        Activity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        // The call always throws UninitializedPropertyAccessException; the throw null after it is
        // never reached and only lets the method end without a return. The other getters follow
        // the same pattern.
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final String getPath() {
        return this.path;
    }

    public final RecyclerView getRvVideo() {
        RecyclerView recyclerView = this.rvVideo;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvVideo");
        throw null;
    }

    public final TextView getTvError() {
        TextView textView = this.tvError;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvError");
        throw null;
    }

    public final TextView getTvTitle() {
        TextView textView = this.tvTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
        throw null;
    }

    public final ArrayList<VideoLibModel> getVideos() {
        return this.videos;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_download_video);
        setActivity(this);
        setRvVideo(findViewById(R.id.rvVideo));
        setTvError(findViewById(R.id.tvError));
        setTvTitle(findViewById(R.id.tvTitle));
        findViewById(R.id.ivBack).setOnClickListener(new BackClickListener(12, this));
        // A missing title extra leaves the title blank, since setText gets null; a missing path
        // extra fails at checkNotNull below, so the activity crashes in onCreate.
        getTvTitle().setText(getIntent().getStringExtra("title"));
        String stringExtra = getIntent().getStringExtra("path");
        Intrinsics.checkNotNull(stringExtra);
        this.path = stringExtra;
        RecyclerView rvVideo = getRvVideo();
        // A span count of 1 gives a single-column grid, one video per row.
        rvVideo.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // execute runs onPreExecute on this thread before the background work starts, so the
        // dialog shows before the fetch begins; each onCreate, including one after rotation,
        // starts a new task and a new fetch.
        new getLocalVideo().execute(new String[0]);
    }

    public final void setActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    public final void setPath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.path = str;
    }

    public final void setRvVideo(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.rvVideo = recyclerView;
    }

    public final void setTvError(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvError = textView;
    }

    public final void setTvTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvTitle = textView;
    }

    public final void setVideos(ArrayList<VideoLibModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.videos = arrayList;
    }

    public final class getLocalVideo extends AsyncTask<String, String, String> {
        /**
         * Created in onPreExecute; getPrDialod throws if it is read before then.
         */
        public ProgressDialog prDialod;

        public final ProgressDialog getPrDialod() {
            ProgressDialog progressDialog = this.prDialod;
            if (progressDialog != null) {
                return progressDialog;
            }
            Intrinsics.throwUninitializedPropertyAccessException("prDialod");
            throw null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            setPrDialod(new ProgressDialog(MyDownloadVideo.this.getActivity()));
            getPrDialod().setMessage("Fetch Video");
            getPrDialod().show();
        }

        public final void setPrDialod(ProgressDialog progressDialog) {
            Intrinsics.checkNotNullParameter(progressDialog, "<set-?>");
            this.prDialod = progressDialog;
        }

        @Override
        public String doInBackground(String... params) {
            Intrinsics.checkNotNullParameter(params, "params");
            // The current list is emptied, then the field is pointed at the list
            // fetchVideosByFolder returns for the saved path. This runs on the worker thread, and
            // AsyncTask makes the write visible to onPostExecute on the main thread.
            MyDownloadVideo.this.getVideos().clear();
            MyDownloadVideo.this.setVideos(new VideoandFoldersLib(MyDownloadVideo.this.getActivity()).fetchVideosByFolder(MyDownloadVideo.this.getPath()));
            // Logs the number of videos found at error level under the tag Data.
            Log.e("Data", String.valueOf(MyDownloadVideo.this.getVideos().size()));
            // The returned string carries nothing; onPostExecute reads the videos field instead.
            return "";
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);
            // A screen destroyed meanwhile (e.g. rotated) has lost its dialog's window; its new
            // instance loads the list again.
            if (MyDownloadVideo.this.isDestroyed()) {
                return;
            }
            getPrDialod().dismiss();
            // An empty result shows the error text and sets no adapter.
            // Otherwise the adapter gets this same list, which its filter later rewrites in place.
            if (MyDownloadVideo.this.getVideos().isEmpty()) {
                MyDownloadVideo.this.getTvError().setVisibility(View.VISIBLE);
            } else {
                MyDownloadVideo.this.getRvVideo().setAdapter(new LocalVideoAdapterLib(MyDownloadVideo.this.getActivity(), MyDownloadVideo.this.getVideos()));
            }
        }
    }
}
