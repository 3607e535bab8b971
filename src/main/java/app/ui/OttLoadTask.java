/*
 * Loads the video list in the background and binds it to the activity's RecyclerView in three
 * AsyncTask steps. First it shows the progress dialog. Then it appends AllVideoModel items parsed
 * from a JSON array to the activity's videoList. Finally, on the UI thread, it attaches a
 * ContentAdapter and dismisses GlobalData.loadingDialog. The launching intent's filename extra
 * drives both modes: mode 0 treats it as the name of a file to read, and any other mode decodes
 * the extra's own text. Only the non-zero mode shows the error view when the list is empty.
 */
package app.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telderix.funpro.ActivityZamZam.OttVideoZamZamActivity;
import com.telderix.funpro.Model.AllVideoModel;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import globals.GlobalData;
import app.storage.FileUtils;
import feedback.ProgressHelper;
import app.list.ContentAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class OttLoadTask extends AsyncTask {
    /**
     * 0 reads the file named by the extra; any other value decodes the extra's own text and checks
     * for an empty result.
     */
    public final int mode;
    public final OttVideoZamZamActivity activity;

    public OttLoadTask(OttVideoZamZamActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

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
                // Throws only if the params array is null; the array's contents are never used.
                Intrinsics.checkNotNullParameter(urls, "sUrl");
                OttVideoZamZamActivity ottVideoZamZamActivity = this.activity;
                String paymentId = GlobalData.paymentId;
                try {
                    // A missing filename extra makes checkNotNull throw NullPointerException. That
                    // is not a JSONException, so it escapes the catch below and the background
                    // step fails instead of returning null.
                    String stringExtra = ottVideoZamZamActivity.getIntent().getStringExtra("filename");
                    Intrinsics.checkNotNull(stringExtra);
                    String fileText = FileUtils.readFile(ottVideoZamZamActivity.getActivity(), stringExtra);
                    JSONArray items = new JSONArray(fileText);
                    int length = items.length();
                    // Items are appended to whatever videoList already holds. A malformed element
                    // throws JSONException, which ends the loop but keeps the earlier items.
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject = items.getJSONObject(i);
                        final AllVideoModel movie = (AllVideoModel) new Gson().fromJson(jsonObject.toString(), AllVideoModel.class);
                        ottVideoZamZamActivity.videoList.add(movie);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
            default: {
                Intrinsics.checkNotNullParameter(urls, "sUrl");
                OttVideoZamZamActivity ottVideoZamZamActivity2 = this.activity;
                String paymentId = GlobalData.paymentId;
                try {
                    String stringExtra2 = ottVideoZamZamActivity2.getIntent().getStringExtra("filename");
                    Intrinsics.checkNotNull(stringExtra2);
                    // Here the extra carries the data itself. Decoded text holding a two-object
                    // array yields two items; decoded text that is not a JSON array throws
                    // JSONException and leaves the list unchanged.
                    String decoded = FileUtils.decodeString(stringExtra2);
                    JSONArray items = new JSONArray(decoded);
                    int length = items.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject localJson = items.getJSONObject(i);
                        final AllVideoModel movie = (AllVideoModel) new Gson().fromJson(localJson.toString(), AllVideoModel.class);
                        ottVideoZamZamActivity2.videoList.add(movie);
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
                OttVideoZamZamActivity ottVideoZamZamActivity = this.activity;
                // With no item animator, RecyclerView runs no change animations when the adapter
                // is attached or its data is updated.
                ottVideoZamZamActivity.getRvVideo().setItemAnimator(null);
                // The adapter gets the activity, the videoList filled in the background and the
                // constant 2, the same arguments the movie loader passes.
                ottVideoZamZamActivity.adapterMoreVideo = new ContentAdapter(ottVideoZamZamActivity.getActivity(), ottVideoZamZamActivity.videoList, 2);
                RecyclerView rvVideo = ottVideoZamZamActivity.getRvVideo();
                ContentAdapter ottAdapter = ottVideoZamZamActivity.adapterMoreVideo;
                // Assigned on the line above, so this check passes; it would throw
                // UninitializedPropertyAccessException only on a null field.
                if (ottAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                    throw null;
                }
                rvVideo.setAdapter(ottAdapter);
                // A null or hidden dialog is skipped. Dismissal failures are printed and swallowed
                // so the adapter already attached stays usable.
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
                OttVideoZamZamActivity ottVideoZamZamActivity2 = this.activity;
                ottVideoZamZamActivity2.getRvVideo().setItemAnimator(null);
                ArrayList videoList = ottVideoZamZamActivity2.videoList;
                ottVideoZamZamActivity2.adapterMoreVideo = new ContentAdapter(ottVideoZamZamActivity2.getActivity(), videoList, 2);
                RecyclerView rvVideo2 = ottVideoZamZamActivity2.getRvVideo();
                ContentAdapter providerAdapter = ottVideoZamZamActivity2.adapterMoreVideo;
                if (providerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterMoreVideo");
                    throw null;
                }
                rvVideo2.setAdapter(providerAdapter);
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
                // Checked after the dialog is dismissed, so the error text is not hidden under the
                // progress overlay. The return and the break both end the method.
                if (videoList.isEmpty()) {
                    View view = ottVideoZamZamActivity2.tvError;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        // A null tvError throws UninitializedPropertyAccessException instead of
                        // silently skipping the message.
                        Intrinsics.throwUninitializedPropertyAccessException("tvError");
                        throw null;
                    }
                }
                break;
            }
        }
    }
}
