/*
 * Background loader that fills the activity's searchResults list with EpisodeModel entries and
 * then shows them in its RecyclerView. Both types show progress in onPreExecute, parse a JSON
 * array off the main thread, then build a mode-3 ContentAdapter and close GlobalData.loadingDialog
 * if it is showing. Type 0 reads webseries.json, copies each entry's image into pot_image and
 * rates every video at random. Other types read local_webseries.json, decode its web_data string
 * first, and reveal the error view if nothing loaded. This class only appends to searchResults,
 * never clears it.
 */
package app.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import globals.GlobalData;
import app.storage.FileUtils;
import feedback.ProgressHelper;
import app.list.ContentAdapter;
import com.telderix.funpro.ActivityZamZam.ZamZamWebShowActivity;
import com.telderix.funpro.Model.AllVideoModel;
import com.telderix.funpro.Model.EpisodeModel;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WebSeriesLoader extends AsyncTask {
    public final int type;
    public final ZamZamWebShowActivity activity;

    public WebSeriesLoader(ZamZamWebShowActivity zamZamWebShowActivity, int type) {
        this.type = type;
        this.activity = zamZamWebShowActivity;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        int type = this.type;
        ZamZamWebShowActivity zamZamWebShowActivity = this.activity;
        // Serves as the element index for whichever loop runs, starting at 0.
        int i2 = 0;
        switch (type) {
            case 0:
                String[] sUrl = (String[]) params;
                // Only JSONException is caught. A failure part way through keeps the entries
                // already added, and onPostExecute still runs with null.
                try {
                    String tag = GlobalData.tag;
                    String json = FileUtils.readFile(zamZamWebShowActivity.getActivity(), "webseries.json");
                    // searchResults is filled on the background thread and read in onPostExecute
                    // on the main thread. AsyncTask makes the finished list visible there.
                    JSONArray array = new JSONArray(json);
                    int length = array.length();
                    while (i2 < length) {
                        JSONObject jsonObject = array.getJSONObject(i2);
                        // Each element is turned back into a string and parsed by Gson into an
                        // EpisodeModel.
                        EpisodeModel episode = (EpisodeModel) new Gson().fromJson(jsonObject.toString(), EpisodeModel.class);
                        // getString throws JSONException when an element has no image key, which
                        // ends loading at that element.
                        String image = jsonObject.getString("image");
                        episode.setPot_image(image);
                        zamZamWebShowActivity.searchResults.add(episode);
                        i2++;
                    }
                    return null;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            default:
                String[] sUrl2 = (String[]) params;
                try {
                    String json = FileUtils.readLocalFile(zamZamWebShowActivity.getActivity(), "local_webseries.json");
                    // The file holds a JSON object whose web_data string must go through
                    // FileUtils.decodeString before it parses as the episode array.
                    String decryptedString = FileUtils.decodeString(new JSONObject(json).getString("web_data"));
                    JSONArray array = new JSONArray(decryptedString);
                    int length2 = array.length();
                    while (i2 < length2) {
                        JSONObject jsonObject = array.getJSONObject(i2);
                        EpisodeModel episodeModel = (EpisodeModel) new Gson().fromJson(jsonObject.toString(), EpisodeModel.class);
                        zamZamWebShowActivity.searchResults.add(episodeModel);
                        i2++;
                    }
                    return null;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    return null;
                }
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        int type = this.type;
        ZamZamWebShowActivity zamZamWebShowActivity = this.activity;
        switch (type) {
            case 0:
                // doInBackground returns null on every path that returns, so this value is null.
                String str2 = (String) obj;
                super.onPostExecute(str2);
                int size = zamZamWebShowActivity.searchResults.size();
                for (int i2 = 0; i2 < size; i2++) {
                    // Every video of every episode gets a fresh rating, replacing whatever rate
                    // Gson read from the file.
                    ArrayList<AllVideoModel> webseriesArray = ((EpisodeModel) zamZamWebShowActivity.searchResults.get(i2)).getWebseriesArray();
                    int size2 = webseriesArray.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        // random rating between 3.8 and 5.0
                        double rating = (new Random().nextDouble() * 1.2000000000000002d) + 3.8d;
                        // nextDouble is in [0, 1), so rating lies in [3.8, 5.0). For example, 0.5 gives
                        // 4.4, which formats as "4.40".
                        NumberFormat format = new DecimalFormat("#0.00");
                        webseriesArray.get(i3).setRate(format.format(rating));
                    }
                }
                // The new adapter wraps the same searchResults list and is stored on the activity
                // as well as attached to the view.
                zamZamWebShowActivity.adapterMoreVideo = new ContentAdapter(zamZamWebShowActivity.getActivity(), zamZamWebShowActivity.searchResults, 3);
                RecyclerView rvVideo = zamZamWebShowActivity.getRvVideo();
                ContentAdapter contentAdapter = zamZamWebShowActivity.adapterMoreVideo;
                rvVideo.setAdapter(contentAdapter);
                // Dismissal is wrapped so that an exception from dismiss, such as one thrown when
                // the dialog's window is already gone, is only logged.
                try {
                    Dialog dialog = GlobalData.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog loadingDialog = GlobalData.loadingDialog;
                        loadingDialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                String str3 = (String) obj;
                super.onPostExecute(str3);
                zamZamWebShowActivity.adapterMoreVideo = new ContentAdapter(zamZamWebShowActivity.getActivity(), zamZamWebShowActivity.searchResults, 3);
                RecyclerView rvVideo2 = zamZamWebShowActivity.getRvVideo();
                ContentAdapter contentAdapter2 = zamZamWebShowActivity.adapterMoreVideo;
                rvVideo2.setAdapter(contentAdapter2);
                try {
                    Dialog dialog2 = GlobalData.loadingDialog;
                    if (dialog2 != null && dialog2.isShowing()) {
                        Dialog loadingDialog2 = GlobalData.loadingDialog;
                        loadingDialog2.dismiss();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Only this branch shows the error view. Type 0 leaves it unchanged even when no
                // episodes loaded.
                if (zamZamWebShowActivity.searchResults.isEmpty()) {
                    View view = zamZamWebShowActivity.tvError;
                    view.setVisibility(View.VISIBLE);
                }
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        // Runs on the main thread before doInBackground, so the indicator is visible while the
        // file is read. Both types do the same thing here.
        switch (this.type) {
            case 0:
                super.onPreExecute();
                ProgressHelper.showProgress(this.activity.getActivity());
                return;
            default:
                super.onPreExecute();
                ProgressHelper.showProgress(this.activity.getActivity());
                return;
        }
    }
}
