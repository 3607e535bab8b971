/*
 * Runs one of two background jobs, picked by which constructor built the task. The UPI constructor
 * sets mode 0: onPreExecute builds an auth token, doInBackground posts a multipart payment form,
 * and onPostExecute dismisses the shared loading dialog and shows a payment bottom sheet. The home
 * constructor sets mode 1: onPreExecute shows progress and empties the four home lists and
 * GlobalData.categories, doInBackground refills them from home.json and the files it names, and
 * onPostExecute binds them to the banner pager and recycler views. AsyncTask runs these steps in
 * that order, so the lists are filled on a worker thread and read only after it returns.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telderix.funpro.ActivityZamZam.BasicActivity;
import com.telderix.funpro.ActivityZamZam.BuyDownloadUPIActivity;
import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity;
import com.telderix.funpro.Model.AllVideoModel;
import com.telderix.funpro.Model.CategoryModel;
import com.telderix.funpro.Model.EpisodeModel;
import com.telderix.funpro.Model.MovieModel;
import com.telderix.funpro.R;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import globals.GlobalData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import app.list.PosterSliderAdapter;
import app.list.ItemListAdapter;
import app.list.MediaAdapter;
import app.measurement.internal.SessionManager;
import feedback.ProgressHelper;
import app.storage.FileUtils;
import app.tasks.DialogCancelListener;

/**
 * Background task with two modes: mode 0 submits the UPI payment record of a plan,
 * mode 1 loads the home screen sections from the local JSON files.
 */
public final class AsyncWorkTask extends AsyncTask {
    /**
     * Set by the constructor, not by the execute arguments. Every callback switches on it, and any
     * value other than 0 takes the home branch.
     */
    public final int mode;
    /**
     * Cast to BuyDownloadUPIActivity or HomeZamZamActivity to match mode. If the activity does not
     * match the mode, the cast throws ClassCastException.
     */
    public final BasicActivity activity;
    /**
     * In mode 0 this holds the token string built in onPreExecute and sent as the authToken
     * header. The home constructor stores a SessionManager here, and mode 1 never reads it.
     */
    public Object authToken;

    /**
     * Builds a mode 0 task. authToken stays null until onPreExecute fills it, so doInBackground
     * must run after it.
     */
    public AsyncWorkTask(BuyDownloadUPIActivity activity) {
        super();
        this.mode = 0;
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        BasicActivity baseActivity = this.activity;
        switch (this.mode) {
            case 0: {
                // Mode 0 expects a String array. Any other array type fails this cast before the
                // try block is reached.
                String[] args = (String[]) params;
                BuyDownloadUPIActivity upiActivity = (BuyDownloadUPIActivity) baseActivity;
                Intrinsics.checkNotNullParameter(args, "params");
                try {
                    Activity context = upiActivity.getActivity();
                    // This instance is discarded. The calls below read SessionManager's static
                    // preferences and getPaymentMode.
                    new SessionManager(context);
                    // The device's ANDROID_ID is sent as device_id. If it is null, the
                    // checkNotNull below throws, and the catch takes the failure path.
                    String deviceId = Settings.Secure.getString(upiActivity.getContentResolver(), "android_id");
                    OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
                    OkHttpClient client = clientBuilder.build();
                    MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                    formBuilder.setType(MultipartBody.FORM);
                    String packageName = upiActivity.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    // Fields come from the package, static GlobalData values, the stored user
                    // profile and the selected plan. The key strings are what the server receives,
                    // so renaming a key changes the request.
                    formBuilder.addFormDataPart("package_name", packageName);
                    Intrinsics.checkNotNull(deviceId);
                    formBuilder.addFormDataPart("device_id", deviceId);
                    formBuilder.addFormDataPart("fcm_token", GlobalData.tokenKey);
                    formBuilder.addFormDataPart("version", GlobalData.trialLevel);
                    formBuilder.addFormDataPart("device_name", GlobalData.languageCode);
                    formBuilder.addFormDataPart("payment_status", "1");
                    formBuilder.addFormDataPart("plan_id", String.valueOf(upiActivity.planId));
                    formBuilder.addFormDataPart("upi_id", GlobalData.notes);
                    formBuilder.addFormDataPart("city", GlobalData.currency);
                    formBuilder.addFormDataPart("state", GlobalData.packageName);
                    SharedPreferences namePrefs = SessionManager.preferences;
                    Intrinsics.checkNotNull(namePrefs);
                    // A missing key yields the empty default. String.valueOf turns a stored null
                    // into the text "null" rather than failing.
                    formBuilder.addFormDataPart("name", String.valueOf(namePrefs.getString("userName", "")));
                    SharedPreferences emailPrefs = SessionManager.preferences;
                    Intrinsics.checkNotNull(emailPrefs);
                    formBuilder.addFormDataPart("email", String.valueOf(emailPrefs.getString("userEmail", "")));
                    SharedPreferences mobilePrefs = SessionManager.preferences;
                    Intrinsics.checkNotNull(mobilePrefs);
                    formBuilder.addFormDataPart("mobile", String.valueOf(mobilePrefs.getString("userMobile", "")));
                    // The payment mode is an int and is sent as its decimal text, for example 3
                    // becomes "3".
                    formBuilder.addFormDataPart("paymentType", String.valueOf(SessionManager.getPaymentMode()));
                    formBuilder.addFormDataPart("amount", String.valueOf(upiActivity.getSubscribePlan().getPrice()));
                    formBuilder.addFormDataPart("tran_id", upiActivity.transactionId);
                    MultipartBody body = formBuilder.build();
                    Request.Builder requestBuilder = new Request.Builder();
                    // Built as a POST to GlobalData.paymentUrl. Any exception from building or
                    // sending the request lands in the catch.
                    requestBuilder.url(GlobalData.paymentUrl);
                    requestBuilder.method("POST", body);
                    requestBuilder.header("content-type", "application/json");
                    String token = (String) this.authToken;
                    if (token == null) {
                        // This call always throws, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("authtoken");
                        throw null;
                    }
                    requestBuilder.header("authToken", token);
                    Request request = requestBuilder.build();
                    // Only a thrown exception, such as a network error, a bad URL or a null value,
                    // counts as failure. The response itself is discarded.
                    client.newCall(request).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                    // doInBackground runs on a worker thread, so the failure callback is posted to
                    // the UI thread.
                    upiActivity.runOnUiThread(new B2.RequestFailedToast(6, upiActivity));
                }
                // Returned on success and on failure alike, so onPostExecute shows the payment
                // sheet in both cases.
                return "";
            }
            default: {
                Object[] args = params; // Home starts it from Kotlin with an Object[] of no strings
                HomeZamZamActivity homeActivity = (HomeZamZamActivity) baseActivity;
                // Throws if params is null. The strings inside it are never read in this mode.
                Intrinsics.checkNotNullParameter(args, "sUrl");
                try {
                    // home.json is a JSON array of sections: each slug picks the list it feeds,
                    // and file_name names the file holding its items. A malformed file throws
                    // JSONException, caught at the end, which leaves the lists partly filled.
                    String homeJson = FileUtils.readFile(homeActivity.getActivity(), "home.json");
                    JSONArray sections = new JSONArray(homeJson);
                    int sectionCount = sections.length();
                    for (int i = 0; i < sectionCount; i++) {
                        JSONObject section = sections.getJSONObject(i);
                        // Slugs match case-insensitively. Slider items go one by one into
                        // thirdList, which feeds the banner pager.
                        if (StringsKt.equals(section.getString("slug"), "slider", true)) {
                            String fileName = section.getString("file_name");
                            Intrinsics.checkNotNullExpressionValue(fileName, "getString(...)");
                            String sliderJson = FileUtils.readFile(homeActivity.getActivity(), fileName);
                            JSONArray items = new JSONArray(sliderJson);
                            int itemCount = items.length();
                            for (int j = 0; j < itemCount; j++) {
                                JSONObject item = items.getJSONObject(j);
                                AllVideoModel model = (AllVideoModel) new Gson().fromJson(item.toString(), AllVideoModel.class);
                                // The rating is random: nextDouble is in [0,1), so rate + 3.8 lies
                                // in [3.8, 5.0). For example, 0.5 gives 0.6 + 3.8 = 4.40 after the
                                // #0.00 format, which uses the default locale.
                                double rate = new Random().nextDouble() * 1.2000000000000002;
                                model.setRate(new DecimalFormat("#0.00").format(rate + 3.8));
                                homeActivity.thirdList.add(model);
                            }
                        } else if (StringsKt.equals(section.getString("slug"), "free_data", true)) {
                            String fileName = section.getString("file_name");
                            Intrinsics.checkNotNullExpressionValue(fileName, "getString(...)");
                            String freeJson = FileUtils.readFile(homeActivity.getActivity(), fileName);
                            JSONArray items = new JSONArray(freeJson);
                            MovieModel movie = new MovieModel();
                            movie.setName("Trial Data");
                            ArrayList<AllVideoModel> videos = new ArrayList<>();
                            int itemCount = items.length();
                            for (int j = 0; j < itemCount; j++) {
                                JSONObject item = items.getJSONObject(j);
                                AllVideoModel model = (AllVideoModel) new Gson().fromJson(item.toString(), AllVideoModel.class);
                                double rate = new Random().nextDouble() * 1.2000000000000002;
                                model.setRate(new DecimalFormat("#0.00").format(rate + 3.8));
                                videos.add(model);
                            }
                            if (videos.size() > 0) {
                                Collections.shuffle(videos);
                                movie.setMovie(videos);
                                homeActivity.firstList.add(movie);
                            }
                        } else if (StringsKt.equals(section.getString("slug"), "new", true)) {
                            // For the "new" slug, a stored new_release_string takes precedence
                            // over the section's own file.
                            SharedPreferences preferences = SessionManager.preferences;
                            Intrinsics.checkNotNull(preferences);
                            String releases = String.valueOf(preferences.getString("new_release_string", ""));
                            Log.e("new", releases);
                            if (releases.length() > 0 && !releases.equals("")) {
                                // Stored new releases are episodes for the web section
                                try {
                                    String releasesJson = FileUtils.decodeString(releases);
                                    JSONArray episodes = new JSONArray(releasesJson);
                                    int episodeCount = episodes.length();
                                    for (int j = 0; j < episodeCount; j++) {
                                        JSONObject item = episodes.getJSONObject(j);
                                        EpisodeModel episode = (EpisodeModel) new Gson().fromJson(item.toString(), EpisodeModel.class);
                                        homeActivity.fourthList.add(episode);
                                    }
                                } catch (JSONException e) {
                                    // A bad stored string hides the web-new block on the UI
                                    // thread. The section's file is not read as a fallback, and
                                    // episodes parsed before the error stay in fourthList.
                                    homeActivity.runOnUiThread(() -> homeActivity.getLlWebNew().setVisibility(View.GONE));
                                    e.printStackTrace();
                                }
                            } else {
                                // With nothing stored, the section's file becomes a secondList row
                                // named after the section. Unlike other sections, it gets no
                                // ratings and is added even when empty.
                                String fileName = section.getString("file_name");
                                Intrinsics.checkNotNullExpressionValue(fileName, "getString(...)");
                                String newJson = FileUtils.readFile(homeActivity.getActivity(), fileName);
                                JSONArray items = new JSONArray(newJson);
                                MovieModel movie = new MovieModel();
                                movie.setName(section.getString("name"));
                                ArrayList<AllVideoModel> videos = new ArrayList<>();
                                int itemCount = items.length();
                                for (int j = 0; j < itemCount; j++) {
                                    JSONObject item = items.getJSONObject(j);
                                    videos.add((AllVideoModel) new Gson().fromJson(item.toString(), AllVideoModel.class));
                                }
                                movie.setMovie(videos);
                                homeActivity.secondList.add(movie);
                            }
                        } else {
                            // Any other slug becomes a named row in secondList with random
                            // ratings, added only if it has items. Rows keep the order of
                            // home.json.
                            String fileName = section.getString("file_name");
                            Intrinsics.checkNotNullExpressionValue(fileName, "getString(...)");
                            String sectionJson = FileUtils.readFile(homeActivity.getActivity(), fileName);
                            JSONArray items = new JSONArray(sectionJson);
                            MovieModel movie = new MovieModel();
                            movie.setName(section.getString("name"));
                            ArrayList<AllVideoModel> videos = new ArrayList<>();
                            int itemCount = items.length();
                            for (int j = 0; j < itemCount; j++) {
                                JSONObject item = items.getJSONObject(j);
                                AllVideoModel model = (AllVideoModel) new Gson().fromJson(item.toString(), AllVideoModel.class);
                                double rate = new Random().nextDouble() * 1.2000000000000002 + 3.8;
                                model.setRate(new DecimalFormat("#0.00").format(rate));
                                videos.add(model);
                            }
                            if (videos.size() > 0) {
                                movie.setMovie(videos);
                                homeActivity.secondList.add(movie);
                            }
                        }
                    }
                    SharedPreferences preferences = SessionManager.preferences;
                    Intrinsics.checkNotNull(preferences);
                    // Runs after all sections. With isPremiumCat set and categories_new.json
                    // present, categories are read from that file into GlobalData.categories; in
                    // every other case HomeZamZamActivity.loadCategories is called instead.
                    if (preferences.getBoolean("isPremiumCat", false)) {
                        if (FileUtils.fileExists(homeActivity.getActivity(), "categories_new.json")) {
                            String categoriesJson = FileUtils.readFile(homeActivity.getActivity(), "categories_new.json");
                            JSONArray categories = new JSONArray(categoriesJson);
                            int categoryCount = categories.length();
                            for (int j = 0; j < categoryCount; j++) {
                                JSONObject item = categories.getJSONObject(j);
                                Object parsed = new Gson().fromJson(item.toString(), CategoryModel.class);
                                Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                                CategoryModel category = (CategoryModel) parsed;
                                GlobalData.categories.add(category);
                            }
                            return null;
                        }
                        HomeZamZamActivity.loadCategories(homeActivity);
                        return null;
                    }
                    HomeZamZamActivity.loadCategories(homeActivity);
                    return null;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        BasicActivity baseActivity = this.activity;
        switch (this.mode) {
            case 0: {
                // Mode 0 always passes "" and mode 1 passes null, so this cast never fails.
                super.onPostExecute((String) result);
                try {
                    // The loading dialog is global and may already be gone. The try keeps a failed
                    // dismiss from stopping the sheet below.
                    Dialog dialog = GlobalData.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog loadingDialog = GlobalData.loadingDialog;
                        Intrinsics.checkNotNull(loadingDialog);
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BuyDownloadUPIActivity upiActivity = (BuyDownloadUPIActivity) baseActivity;
                Activity context = upiActivity.getActivity();
                BottomSheetDialog sheetDialog = new BottomSheetDialog(context);
                View view = LayoutInflater.from(context).inflate(R.layout.sheet_payment, null);
                sheetDialog.setContentView(view);
                sheetDialog.setCanceledOnTouchOutside(true);
                TextView tvPlanName = view.findViewById(R.id.tvPlanName);
                TextView tvPlanPrice = view.findViewById(R.id.tvMainPrices);
                AppCompatButton btnPay = view.findViewById(R.id.btnPay);
                LinearLayout llOption = view.findViewById(R.id.llOption);
                String appTag = GlobalData.appTag;
                // llOption is hidden, so its listener (action 1) cannot be tapped and only btnPay
                // (action 0) acts. Cancelling the sheet runs DialogCancelListener action 3.
                llOption.setVisibility(View.GONE);
                tvPlanName.setText(upiActivity.getSubscribePlan().getName());
                // The price is prefixed with the rupee sign and a space.
                tvPlanPrice.setText("\u20b9 " + upiActivity.getSubscribePlan().getPrice());
                llOption.setOnClickListener(new PaymentDoneClickListener(sheetDialog, upiActivity, 1));
                btnPay.setOnClickListener(new PaymentDoneClickListener(sheetDialog, upiActivity, 0));
                sheetDialog.setOnCancelListener(new DialogCancelListener(3, upiActivity));
                sheetDialog.show();
                return;
            }
            default: {
                super.onPostExecute((String) result);
                HomeZamZamActivity activity = (HomeZamZamActivity) baseActivity;
                // thirdList is shuffled before binding, so the slider order changes on every load.
                Collections.shuffle(activity.thirdList);
                PosterSliderAdapter bannerAdapter = new PosterSliderAdapter(activity.getActivity(), activity.thirdList);
                LoopingViewPager loopingViewPager = activity.bannerPager;
                if (loopingViewPager == null) {
                    // This call always throws when bannerPager is unset, so the throw null is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("bannerPager");
                    throw null;
                }
                loopingViewPager.setAdapter(bannerAdapter);
                // The free row shows only when GlobalData.isEnabled is set and at least one
                // free_data section had items.
                if (GlobalData.isEnabled && activity.firstList.size() > 0) {
                    activity.getRvFree().setVisibility(View.VISIBLE);
                    activity.getRvFree().setAdapter(new MediaAdapter(activity.getActivity(), activity.firstList, true));
                } else {
                    activity.getRvFree().setVisibility(View.GONE);
                }
                // Visibility follows fourthList. A block hidden by a parse error is shown again
                // here if episodes parsed before the error remain.
                if (!activity.fourthList.isEmpty()) {
                    activity.getLlWebNew().setVisibility(View.VISIBLE);
                    RecyclerView recyclerView = activity.rvWeb;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(new ItemListAdapter(activity.getActivity(), activity.fourthList));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rvWeb");
                        throw null;
                    }
                } else {
                    activity.getLlWebNew().setVisibility(View.GONE);
                }
                // secondList is bound every time, even when it is empty.
                MediaAdapter mediaAdapter = new MediaAdapter(activity.getActivity(), activity.secondList, false);
                RecyclerView rvNew = activity.rvNew;
                if (rvNew == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvNew");
                    throw null;
                }
                rvNew.setAdapter(mediaAdapter);
                try {
                    // The dialog is dismissed only after every adapter is set, so progress stays
                    // up during binding.
                    Dialog dialog2 = GlobalData.loadingDialog;
                    if (dialog2 != null && dialog2.isShowing()) {
                        Dialog loadingDialog2 = GlobalData.loadingDialog;
                        Intrinsics.checkNotNull(loadingDialog2);
                        loadingDialog2.dismiss();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // This instance is discarded. isSubscribed below is called on SessionManager
                // itself.
                new SessionManager(activity.getActivity());
                // Skipped when termsShown is set. With retryCount 0, or 1 with an active
                // subscription, the dialog is shown; if the last dialog date is stale and
                // planLevel is "1", that date is saved first. Any other retryCount, such as 2,
                // shows nothing.
                if (!activity.termsShown) {
                    int retryCount = GlobalData.retryCount;
                    if (retryCount != 0) {
                        if (retryCount == 1 && SessionManager.isSubscribed()) {
                            if (HomeZamZamActivity.isLastDialogDateStale(activity, activity.getActivity()) && Intrinsics.areEqual(GlobalData.planLevel, "1")) {
                                HomeZamZamActivity.saveLastDialogDate(activity, activity.getActivity());
                                activity.showNotificationDialog(activity.getActivity());
                            } else {
                                activity.showNotificationDialog(activity.getActivity());
                            }
                        }
                    } else if (HomeZamZamActivity.isLastDialogDateStale(activity, activity.getActivity()) && Intrinsics.areEqual(GlobalData.planLevel, "1")) {
                        HomeZamZamActivity.saveLastDialogDate(activity, activity.getActivity());
                        activity.showNotificationDialog(activity.getActivity());
                    } else {
                        activity.showNotificationDialog(activity.getActivity());
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0: {
                super.onPreExecute();
                String appTag = GlobalData.appTag;
                // The token is userPhone, orderId, the current Unix time in seconds, firstCode1
                // and secondCode2 joined with no separator. It is built on the UI thread before
                // doInBackground reads it.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(GlobalData.userPhone);
                stringBuilder.append(GlobalData.orderId);
                stringBuilder.append(System.currentTimeMillis() / 1000);
                stringBuilder.append(GlobalData.firstCode1);
                stringBuilder.append(GlobalData.secondCode2);
                Intrinsics.checkNotNullParameter(stringBuilder.toString(), "<set-?>");
                this.authToken = stringBuilder.toString();
                return;
            }
            default: {
                super.onPreExecute();
                HomeZamZamActivity homeActivity = (HomeZamZamActivity) this.activity;
                ProgressHelper.showProgress(homeActivity.getActivity());
                // Everything is cleared before reloading, so running the task again does not
                // duplicate rows or categories.
                GlobalData.categories.clear();
                homeActivity.firstList.clear();
                homeActivity.secondList.clear();
                homeActivity.thirdList.clear();
                homeActivity.fourthList.clear();
                return;
            }
        }
    }

    /**
     * Builds a mode 1 task. The stored SessionManager only fills authToken and is not used by the
     * home branch.
     */
    public AsyncWorkTask(HomeZamZamActivity activity) {
        super();
        this.mode = 1;
        this.activity = activity;
        this.authToken = new SessionManager(activity.getActivity());
    }
}
