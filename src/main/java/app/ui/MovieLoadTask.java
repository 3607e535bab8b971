/*
 * Loads the movie list on a background thread and binds it to the activity's RecyclerView.
 * onPreExecute shows the progress dialog. doInBackground parses a JSON array into AllVideoModel
 * objects and appends them to the activity's videoList. onPostExecute runs on the UI thread after
 * that step; it wraps the list in a ContentAdapter and dismisses GlobalData.loadingDialog. Mode 0
 * reads hollywood.json and gives each item a random rating. Any other mode decodes the mov_data
 * string of local_movie.json and shows the error view if nothing was loaded.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telderix.funpro.ActivityZamZam.MovieZamZamActivity;
import com.telderix.funpro.Model.AllVideoModel;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import globals.GlobalData;
import app.storage.FileUtils;
import feedback.ProgressHelper;
import app.list.ContentAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Raw AsyncTask: the params arrive as Object[] and are cast to String[]. doInBackground returns
 * null, so the String cast in onPostExecute receives null.
 */
public final class MovieLoadTask extends AsyncTask {
    /**
     * 0 selects the hollywood.json path with ratings and image copying; any other value selects
     * the decoded local_movie.json path with the empty-list check.
     */
    public final int mode;
    public final MovieZamZamActivity activity;

    public MovieLoadTask(MovieZamZamActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Both branches do the same thing: raise the progress dialog before any background work
     * starts. onPostExecute is the step that dismisses it.
     */
    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0: {
                super.onPreExecute();
                ProgressHelper.showProgress(activity.getActivity());
                break;
            }
            default: {
                super.onPreExecute();
                ProgressHelper.showProgress(activity.getActivity());
                break;
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String[] urls = (String[]) params;
        switch (mode) {
            case 0: {
                // Throws only if the params array itself is null; its contents are never read, so
                // execute() with no arguments passes.
                Intrinsics.checkNotNullParameter(urls, "sUrl");
                MovieZamZamActivity movieZamZamActivity = this.activity;
                String paymentId = GlobalData.paymentId;
                try {
                    String fileText = FileUtils.readFile(movieZamZamActivity.getActivity(), "hollywood.json");
                    JSONArray items = new JSONArray(fileText);
                    int length = items.length();
                    // Items are appended to whatever videoList already holds, since this method
                    // never clears it.
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject = items.getJSONObject(i);
                        final AllVideoModel movie = (AllVideoModel) new Gson().fromJson(jsonObject.toString(), AllVideoModel.class);
                        // getString throws JSONException when an item has no image key, which ends
                        // the loop early; items added before that point stay in the list.
                        movie.setPot_image(jsonObject.getString("image"));
                        // random rating between 3.8 and 5.0
                        Double rating = 3.8d + new Random().nextDouble() * (5.0d - 3.8d);
                        // If nextDouble returns 0.5, the rating is 3.8 + 0.5 × 1.2 = 4.4,
                        // formatted as 4.40. Results fall between 3.80 and 5.00 and use the
                        // default locale's decimal separator.
                        DecimalFormat df = new DecimalFormat("#0.00");
                        movie.setRate(df.format(rating));
                        movieZamZamActivity.videoList.add(movie);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
            default: {
                Intrinsics.checkNotNullParameter(urls, "sUrl");
                MovieZamZamActivity movieZamZamActivity2 = this.activity;
                String paymentId = GlobalData.paymentId;
                try {
                    // The mov_data string is passed through FileUtils.decodeString, and only the
                    // decoded text is parsed as the item array. A missing mov_data key throws
                    // JSONException and no items are added.
                    JSONObject localJson = new JSONObject(FileUtils.readLocalFile(movieZamZamActivity2.getActivity(), "local_movie.json"));
                    String decoded = FileUtils.decodeString(localJson.getString("mov_data"));
                    JSONArray items = new JSONArray(decoded);
                    int length = items.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = items.getJSONObject(i);
                        final AllVideoModel movie = (AllVideoModel) new Gson().fromJson(item.toString(), AllVideoModel.class);
                        movieZamZamActivity2.videoList.add(movie);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        String result = (String) obj;
        switch (mode) {
            case 0: {
                super.onPostExecute(result);
                MovieZamZamActivity movieZamZamActivity = this.activity;
                Activity activityMain = movieZamZamActivity.getActivity();
                ArrayList data = movieZamZamActivity.videoList;
                movieZamZamActivity.adapterMoreVideo = new ContentAdapter(activityMain, data, 2);
                RecyclerView rvVideo = movieZamZamActivity.getRvVideo();
                ContentAdapter contentAdapter = movieZamZamActivity.adapterMoreVideo;
                // The field was assigned on the line above and a constructor cannot yield null, so
                // this check passes. Otherwise it would throw
                // UninitializedPropertyAccessException.
                if (contentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                    throw null;
                }
                rvVideo.setAdapter(contentAdapter);
                // Dismissal is guarded by a null check and by isShowing. Any exception is printed
                // instead of propagated, so the adapter already attached stays in place.
                try {
                    Dialog progressDialog = GlobalData.loadingDialog;
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            Dialog loadingDialog = GlobalData.loadingDialog;
                            Intrinsics.checkNotNull(loadingDialog);
                            loadingDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                super.onPostExecute(result);
                MovieZamZamActivity movieZamZamActivity2 = this.activity;
                Activity activityMain2 = movieZamZamActivity2.getActivity();
                ArrayList data2 = movieZamZamActivity2.videoList;
                movieZamZamActivity2.adapterMoreVideo = new ContentAdapter(activityMain2, data2, 2);
                RecyclerView rvVideo2 = movieZamZamActivity2.getRvVideo();
                ContentAdapter contentAdapter2 = movieZamZamActivity2.adapterMoreVideo;
                if (contentAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                    throw null;
                }
                rvVideo2.setAdapter(contentAdapter2);
                try {
                    Dialog progressDialog2 = GlobalData.loadingDialog;
                    if (progressDialog2 != null) {
                        if (progressDialog2.isShowing()) {
                            Dialog loadingDialog2 = GlobalData.loadingDialog;
                            Intrinsics.checkNotNull(loadingDialog2);
                            loadingDialog2.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only this mode reacts to an empty list. Mode 0 never touches tvError.
                if (data2.isEmpty()) {
                    // Shows tvError and returns; a null tvError raises
                    // UninitializedPropertyAccessException rather than skipping the message.
                    View view = movieZamZamActivity2.tvError;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvError");
                        throw null;
                    }
                }
                break;
            }
        }
    }
}
