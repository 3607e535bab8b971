/*
 * Runs the start-up user-info request off the main thread and applies the reply to the app's
 * shared state on the main thread. onPreExecute builds a device name and an auth token, and
 * doInBackground posts them with other GlobalData values as a multipart form to the URL held in
 * GlobalData.planName. doInBackground records the outcome in resultCode and message and saves a
 * successful reply under "userInfoSave". onPostExecute reads that saved reply back, copies its
 * fields into GlobalData, MainActivity fields and SessionManager preferences, then either shows a
 * retry sheet or goes on to the version check. The AsyncTask order matters: onPreExecute must set
 * GlobalData.languageCode and authToken before the request is built.
 */
package startup;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telderix.funpro.MainActivity;
import com.telderix.funpro.R;
import com.zaldelix.allinplay.videoUtilLib;

import globals.GlobalData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.measurement.internal.SessionManager;

import kotlin.text.StringsKt;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import s6.ee;

import util.TextFormatter;

/**
 * The three AsyncTask callbacks share state only through the instance fields and the
 * "userInfoSave" preference; the value returned from doInBackground carries nothing.
 */
public final class UserInfoTask extends AsyncTask {

    public final MainActivity activity;

    /**
     * Set in onPreExecute and sent as the authToken header, so it is non-null only once the task
     * has been started with execute().
     */
    public String authToken;
    /**
     * 1 means success and stays unless a failure branch changes it; 2 means the server refused; 3
     * means the request, the reply or its parsing failed.
     */
    public int resultCode = 1;

    /**
     * Shown in the error sheet only when resultCode is 2 and this text is non-empty; otherwise the
     * layout's own text stays.
     */
    public String message = "";

    public UserInfoTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String responseText;
        MainActivity mainActivity = this.activity;
        String androidId = Settings.Secure.getString(mainActivity.getContentResolver(), "android_id");
        try {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // callTimeout bounds the whole call, so a single attempt can take at most one minute
            // even when connecting, writing and reading each stay within their own limits.
            clientBuilder.connectTimeout(1, TimeUnit.MINUTES);
            clientBuilder.writeTimeout(1, TimeUnit.MINUTES);
            clientBuilder.readTimeout(1, TimeUnit.MINUTES);
            clientBuilder.callTimeout(1, TimeUnit.MINUTES);
            OkHttpClient httpClient = clientBuilder.build();

            MultipartBody.Builder formBuilder = new MultipartBody.Builder();

            formBuilder.setType(MultipartBody.FORM);
            String packageName = mainActivity.getPackageName();
            formBuilder.addFormDataPart("package_name", packageName);
            formBuilder.addFormDataPart("device_id", androidId);
            formBuilder.addFormDataPart("fcm_token", GlobalData.tokenKey);
            formBuilder.addFormDataPart("version", GlobalData.trialLevel);
            formBuilder.addFormDataPart("city", GlobalData.upgradePlan);
            formBuilder.addFormDataPart("city2", GlobalData.lastError);
            formBuilder.addFormDataPart("state", GlobalData.packageName);
            // getDataStore() is called before every SessionManager.preferences or editor access in
            // this class; keep that order when adding new reads or writes.
            mainActivity.getDataStore();
            // Sends the locally stored isVerify flag; onPostExecute may overwrite it with the
            // server's is_fb_valid.
            formBuilder.addFormDataPart("is_fb_valid", String.valueOf(SessionManager.preferences.getBoolean("isVerify", false)));
            formBuilder.addFormDataPart("referrer_urls", mainActivity.extraCountry);
            formBuilder.addFormDataPart("ip", GlobalData.couponCode);
            // Always sent as "1" regardless of any earlier run.
            formBuilder.addFormDataPart("is_new", "1");
            formBuilder.addFormDataPart("device_name", GlobalData.languageCode);
            MultipartBody requestBody = formBuilder.build();
            Log.e("Spl", GlobalData.planName);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(GlobalData.planName);
            requestBuilder.method("POST", requestBody);
            requestBuilder.header("content-type", "application/json");
            requestBuilder.header("authToken", this.authToken);
            Request request = requestBuilder.build();
            // OkHttp does not throw on HTTP error statuses, so an error page is parsed like any
            // reply; a body that is not JSON makes the next line throw, and the catch sets
            // resultCode 3.
            ResponseBody responseBody = httpClient.newCall(request).execute().body();
            responseText = responseBody.string();
            JSONObject json = new JSONObject(responseText);
            // The code value is compared with "1" ignoring case, and getString also turns a
            // numeric 1 into "1". For example {"code":"0","message":"x"} gives resultCode 2 with
            // message "x", while {"code":"0"} gives 3.
            if (!json.has("code") || !StringsKt.equals(json.getString("code"), "1", true)) {
                if (json.has("message")) {
                    this.message = json.getString("message");
                    this.resultCode = 2;
                } else {
                    this.resultCode = 3;
                }
            } else if (json.has("data")) {
                // The whole reply is stored verbatim; onPostExecute parses this stored copy rather
                // than receiving it as a result.
                mainActivity.getDataStore();
                SessionManager.editor.putString("userInfoSave", json.toString()).apply();
            } else {
                if (json.has("message")) {
                    this.message = json.getString("message");
                }
                // A code of "1" without data still counts as a refusal, and if the reply has no
                // message the sheet keeps its default text.
                this.resultCode = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure ends here, including a timeout, a missing body or a bad JSON reply;
            // message keeps its previous value.
            this.resultCode = 3;
        }
        return "";
    }

    @Override
    public final void onPostExecute(Object obj) {
        MainActivity mainActivity = this.activity;
        super.onPostExecute(obj);
        try {
            mainActivity.getDataStore();
            // Only the success branch of doInBackground writes userInfoSave, so the stored answer
            // is applied only after a successful request; an empty value makes the JSONObject
            // constructor throw into the silent catch.
            String response = SessionManager.preferences.getString("userInfoSave", "");
            JSONObject json = new JSONObject(response);
            // Checking resultCode stops a reply saved by an earlier successful launch from being
            // applied after this run failed.
            if (this.resultCode == 1 && json.has("code")) {
                if (StringsKt.equals(json.getString("code"), "1", true)) {
                    JSONObject data = json.getJSONObject("data");
                    // Keys read without a has() check are required: if any is missing, or
                    // zip_version is not numeric, the exception goes to the silent catch. Fields
                    // already copied stay set, all later ones are skipped, and resultCode stays 1.
                    GlobalData.adsCounter = data.getInt("ads_counter");
                    String zipVersion = data.getString("zip_version");
                    mainActivity.requiredZipVersion = Integer.parseInt(zipVersion);
                    if (data.has("is_rewarded_ads")) {
                        GlobalData.rewardedAds = data.getString("is_rewarded_ads");
                    }
                    if (data.has("invoice_mode")) {
                        mainActivity.getDataStore();
                        SessionManager.editor.putBoolean("isInvoice", data.getBoolean("invoice_mode")).apply();
                    }
                    if (data.has("leave_message")) {
                        GlobalData.leaveMessage = data.getString("leave_message");
                    }
                    if (data.has("hold_message")) {
                        GlobalData.status = data.getString("hold_message");
                    }
                    if (data.has("appMessage")) {
                        GlobalData.appMessage = data.getString("appMessage");
                    }
                    if (data.has("tab")) {
                        GlobalData.tab_count = data.getString("tab");
                    }
                    if (data.has("is_free_data")) {
                        GlobalData.bind_free_visible_at_exp = data.getBoolean("is_free_data");
                    }
                    if (data.has("is_popup_display")) {
                        GlobalData.popupDisplay = data.getInt("is_popup_display");
                    }
                    if (data.has("popup_action")) {
                        GlobalData.popupAction = data.getString("popup_action");
                    }
                    if (data.has("is_fb_valid")) {
                        mainActivity.getDataStore();
                        SessionManager.editor.putBoolean("isVerify", data.getBoolean("is_fb_valid")).apply();
                    }
                    data.getBoolean("is_stop_app");
                    mainActivity.restrictedCountries = data.getString("is_restrict_string");
                    mainActivity.getDataStore();
                    SessionManager.editor.putString("restrictString", mainActivity.restrictedCountries).apply();
                    if (data.has("is_invoice_all")) {
                        GlobalData.invoiceAll = data.getString("is_invoice_all");
                    }
                    if (data.has("allow_restrict")) {
                        mainActivity.getDataStore();
                        SessionManager.editor.putString("allow_restrict", data.getString("allow_restrict")).apply();
                    }
                    if (data.has("new_release_string")) {
                        mainActivity.getDataStore();
                        SessionManager.editor.putString("new_release_string", data.getString("new_release_string")).apply();
                    }
                    if (data.has("is_premium")) {
                        mainActivity.getDataStore();
                        SessionManager.editor.putBoolean("isPremiumCat", data.getBoolean("is_premium")).apply();
                    }
                    if (data.has("is_chat_support")) {
                        GlobalData.isChatEnabled = data.getBoolean("is_chat_support");
                    }
                    GlobalData.cityMode = data.getBoolean("city_mode");
                    if (data.has("is_invoice_close_mode")) {
                        GlobalData.invoiceCloseMode = data.getBoolean("is_invoice_close_mode");
                    }
                    GlobalData.adsEnabled = data.getBoolean("is_ads");
                    mainActivity.getDataStore();
                    String string5 = data.getString("upi");
                    String UPIFails = data.getString("optional_upi");
                    GlobalData.upi = string5;
                    // The primary UPI value is kept in GlobalData, in videoUtilLib and in
                    // preferences, while optional_upi goes only to preferences as "UPIFails".
                    videoUtilLib.UpiMain = string5;
                    SessionManager.editor.putString("upi", string5).putString("UPIFails", UPIFails).apply();
                    JSONArray myPlanArray = data.getJSONArray("subscription");
                    mainActivity.getDataStore();
                    String myPlanArray2 = myPlanArray.toString();
                    SessionManager.editor.putString("myPlan", myPlanArray2).apply();
                    // Only a version of exactly 5 changes flowEnabled, and only to false; any
                    // other value leaves its current state.
                    if (data.getInt("version") == 5) {
                        GlobalData.flowEnabled = false;
                    }
                    if (data.has("is_app_stop")) {
                        mainActivity.appStopState = data.getInt("is_app_stop");
                    }
                    if (data.has("PaymentFailType")) {
                        mainActivity.getDataStore();
                        SessionManager.editor.putInt("paymentFailType", data.getInt("PaymentFailType")).apply();
                    }
                    // current_plan is required even though it is used only further down, so a
                    // reply without it skips every field after this line.
                    JSONObject myPlan = data.getJSONObject("current_plan");
                    if (data.has("twoday_upi")) {
                        mainActivity.getDataStore();
                        String twoDayUPI = data.getString("twoday_upi");
                        SessionManager.editor.putString("twoDayUpi", twoDayUPI).apply();
                    }
                    if (data.has("userMobile")) {
                        videoUtilLib.MobileNumber = data.getString("userMobile");
                    }
                    if (data.has("PaymentType")) {
                        mainActivity.getDataStore();
                        SessionManager.editor.putInt("PaymentType", data.getInt("PaymentType")).apply();
                    }
                    if (data.has("UserDetails")) {
                        mainActivity.getDataStore();
                        SessionManager.editor.putBoolean("userDetail", data.getBoolean("UserDetails")).apply();
                    }
                    if (data.has("payment_fails_message")) {
                        GlobalData.bankFailureMessage = data.getString("payment_fails_message");
                    }
                    if (data.has("term_conditions")) {
                        GlobalData.termsText = data.getString("term_conditions");
                    }
                    if (data.has("payment_back_button_message")) {
                        data.getString("payment_back_button_message");
                    }
                    if (data.has("payment_wait_message")) {
                        data.getString("payment_wait_message");
                    }
                    if (data.has("qr_code_verify_message")) {
                        GlobalData.qrPaymentText = data.getString("qr_code_verify_message");
                    }
                    if (data.has("guide_videoId")) {
                        GlobalData.guideVideoId = data.getString("guide_videoId");
                    }
                    // When name is present, email and mobile_no must be present too, or the catch
                    // skips the rest, including the plan handling.
                    if (data.has("name")) {
                        mainActivity.getDataStore();
                        String name = data.getString("name");
                        String email = data.getString("email");
                        String mobile = data.getString("mobile_no");
                        SessionManager.saveUserDetails(name, email, mobile);
                    }
                    // With an id, the plan is treated as paid when the ee.M check passes and
                    // payment_status is "1"; status "2" sets paymentHold to true; any other status
                    // leaves paymentHold unchanged. With no id, the stored expiry is cleared with
                    // a false flag.
                    if (myPlan.has("id")) {
                        if (!ee.M(myPlan.getString("id"), "", true)
                                && myPlan.getString("payment_status").equals("1")) {
                            mainActivity.paymentHold = false;
                            if (myPlan.has("expire_date")) {
                                // One outcome of this ee.M check stores the literal "freepack" in
                                // place of a date.
                                if (ee.M(myPlan.getString("expire_date"), "", true)) {
                                    mainActivity.getDataStore();
                                    SessionManager.setExpiryDate("freepack", true);
                                } else {
                                    // The server sends the expiry in UTC; convert it to local time for display
                                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                                    inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                    Date expiredDate = inputFormat.parse(myPlan.getString("expire_date"));
                                    // The same formatter is reused after switching its zone, so
                                    // format() writes the UTC instant in local time. For example,
                                    // on a device set to UTC+5:30, 10:00:00 becomes 15:30:00 with
                                    // the same pattern.
                                    inputFormat.setTimeZone(TimeZone.getDefault());
                                    String output = inputFormat.format(expiredDate);
                                    try {
                                        // A failure in this reformatting skips only setExpiryDate;
                                        // the plan names below are still saved.
                                        Date formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(output);
                                        // The displayed form has the day, the abbreviated month
                                        // name, the year and a 12-hour clock with an AM/PM marker;
                                        // the month name and marker follow the device locale.
                                        SimpleDateFormat desiredFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.getDefault());
                                        String format = desiredFormat.format(formattedDate);
                                        mainActivity.getDataStore();
                                        SessionManager.setExpiryDate(format, true);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // plans, product_name and name are required here; if one is missing,
                            // the catch skips them after paymentHold has already been set to
                            // false.
                            JSONObject planDetails = myPlan.getJSONObject("plans");
                            mainActivity.getDataStore();
                            String planName = planDetails.getString("product_name");
                            SessionManager.editor.putString("planProductName", planName).apply();
                            mainActivity.getDataStore();
                            String planName2 = planDetails.getString("name");
                            SessionManager.editor.putString("planName", planName2).apply();
                        } else if (myPlan.getString("payment_status").equals("2")) {
                            mainActivity.paymentHold = true;
                        }
                    } else {
                        mainActivity.getDataStore();
                        SessionManager.setExpiryDate("", false);
                    }
                    // These two are read last, so any earlier missing key leaves forcedUpdate and
                    // lastVersion at whatever values the activity already held.
                    mainActivity.forcedUpdate = data.getBoolean("is_hard_update");
                    mainActivity.lastVersion = data.getInt("app_version");
                }
            }
        } catch (Exception e2) {
        }
        if (this.resultCode != 1) {
            mainActivity.getDataStore();
            // On any failure, a subscribed user goes straight to home and never sees the error
            // sheet.
            if (SessionManager.isSubscribed()) {
                mainActivity.routeToHome(true);
                return;
            }
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mainActivity.getActivity());
            View view = LayoutInflater.from(mainActivity.getActivity()).inflate(R.layout.sheet_server_error, null);
            bottomSheetDialog.setContentView(view);
            // Neither back nor an outside touch closes the sheet, so the user can leave it only
            // through its retry or close buttons.
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setCanceledOnTouchOutside(false);
            View findViewById = view.findViewById(R.id.tvMessage);
            if (this.resultCode == 2 && !this.message.equals("")) {
                ((TextView) findViewById).setText(this.message);
            }
            // The retry listener receives this task together with the activity and the sheet.
            view.findViewById(R.id.tvTryAgain).setOnClickListener(new tasks.DialogClickListener(bottomSheetDialog, this, mainActivity, 0));
            view.findViewById(R.id.ivClose).setOnClickListener(new splash.DialogClickListener(bottomSheetDialog, mainActivity, 6));
            bottomSheetDialog.show();
            return;
        }
        try {
            PackageInfo pinfo = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), PackageManager.GET_ACTIVITIES);
            Log.e("appversion", String.valueOf(pinfo.versionCode));
            Log.e("appversion_api", String.valueOf(mainActivity.lastVersion));
            // For example, installed version 12 with app_version 14 shows the update popup, while
            // 14 or higher goes on to checkCountry. If the reply was not fully applied,
            // lastVersion may be an older value.
            if (pinfo.versionCode < mainActivity.lastVersion) {
                mainActivity.showPopup();
            } else {
                mainActivity.checkCountry();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            // If the package lookup fails, start-up still continues with the country check instead
            // of stopping.
            mainActivity.checkCountry();
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String lowerModel = model.toLowerCase(Locale.ROOT);
        String lowerManufacturer = manufacturer.toLowerCase(Locale.ROOT);
        // Use the model alone when it already starts with the manufacturer's name
        String deviceName = StringsKt.startsWith(lowerModel, lowerManufacturer, false) ? TextFormatter.capitalize(model) : TextFormatter.capitalize(manufacturer) + " " + model;
        // doInBackground sends this value as device_name, which is why it must be set here before
        // the background step runs.
        GlobalData.languageCode = deviceName;
        // The auth token embeds the current time in seconds
        String token = GlobalData.userPhone + GlobalData.orderId + (System.currentTimeMillis() / 1000) + GlobalData.firstCode1 + GlobalData.secondCode2;
        // onPreExecute runs on the thread that calls execute(), so the timestamp reflects when the
        // task was started, not when the request is sent.
        this.authToken = token;
    }
}
