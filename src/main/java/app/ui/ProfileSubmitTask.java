/*
 * Sends the user's name, email and mobile number to the profile endpoint as a multipart POST and
 * reports the outcome. onPreExecute shows the progress dialog and builds authToken, which
 * doInBackground needs as a header, so the steps must run in AsyncTask order. The background step
 * returns "done" only when the JSON reply's code is "1" and the details were saved through
 * SessionManager. Every other path returns "error", and onPostExecute then dismisses the progress
 * dialog and reopens the activity's user dialog.
 */
package app.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.provider.Settings;

import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity;

import org.json.JSONObject;

import globals.GlobalData;
import feedback.ProgressHelper;
import app.measurement.internal.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public final class ProfileSubmitTask extends AsyncTask {
    public final String address;
    public final String name;
    public final String mobile;
    public final String email;
    public final HomeZamZamActivity activity;
    /**
     * Set in onPreExecute and read in doInBackground; it stays null if the background step runs
     * without the pre-step.
     */
    public String authToken;

    public ProfileSubmitTask(HomeZamZamActivity activity, String name, String mobile, String emails) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(emails, "emails");
        this.activity = activity;
        this.name = name;
        this.mobile = mobile;
        this.email = emails;
        // Address is not a constructor argument, so the address form part is sent as an empty
        // string.
        this.address = "";
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Object[] args = params; // started from Kotlin with an Object[] of no strings
        String mobile = this.mobile;
        String email = this.email;
        String name = this.name;
        HomeZamZamActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(args, "params");
        String result = "error";
        try {
            new SessionManager(activity.getActivity());
            String androidId = Settings.Secure.getString(activity.getContentResolver(), "android_id");
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            OkHttpClient client = builder.build();
            MultipartBody.Builder formBuilder = new MultipartBody.Builder();
            formBuilder.setType(MultipartBody.FORM);
            String packageName = activity.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            formBuilder.addFormDataPart("package_name", packageName);
            // A null android_id makes checkNotNull throw; the outer catch turns that into the
            // failure runnable and an "error" result.
            Intrinsics.checkNotNull(androidId);
            formBuilder.addFormDataPart("device_id", androidId);
            // These parts take values from GlobalData: version from trialLevel, fcm_token from
            // tokenKey, device_name from languageCode, city from currency and state from
            // packageName.
            formBuilder.addFormDataPart("version", GlobalData.trialLevel);
            formBuilder.addFormDataPart("fcm_token", GlobalData.tokenKey);
            formBuilder.addFormDataPart("device_name", GlobalData.languageCode);
            formBuilder.addFormDataPart("name", name);
            formBuilder.addFormDataPart("email", email);
            formBuilder.addFormDataPart("address", this.address);
            formBuilder.addFormDataPart("mobile_no", mobile);
            formBuilder.addFormDataPart("city", GlobalData.currency);
            formBuilder.addFormDataPart("state", GlobalData.packageName);
            MultipartBody requestData = formBuilder.build();
            Request.Builder httpRequestBuilder = new Request.Builder();
            httpRequestBuilder.url(GlobalData.profileSubmitUrl);
            httpRequestBuilder.method("POST", requestData);
            httpRequestBuilder.header("content-type", "application/json");
            String str = this.authToken;
            // An unset token throws UninitializedPropertyAccessException, which the catch below
            // handles like any network or parse failure.
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authtoken");
                throw null;
            }
            httpRequestBuilder.header("authToken", str);
            Request request = httpRequestBuilder.build();
            ResponseBody body = client.newCall(request).execute().body();
            Intrinsics.checkNotNull(body);
            String json_data = body.string();
            JSONObject obj = new JSONObject(json_data);
            // getString coerces numbers, so {"code":1} and {"code":"1"} both succeed. {"code":"0"}
            // or a reply with no code posts a runnable carrying the parsed reply to the UI thread
            // and leaves the result as "error".
            if (!obj.has("code") || !obj.getString("code").equals("1")) {
                activity.runOnUiThread(new A1.ReplyMessageToast(activity, 11, obj));
            } else {
                SessionManager.saveUserDetails(name, email, mobile);
                result = "done";
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new B2.RequestFailedToast(7, activity));
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object obj) {
        String result = (String) obj;
        super.onPostExecute(result);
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
        // Case-sensitive match against the background result. Both a rejected reply and an
        // exception lead here and show the user dialog again.
        if (StringsKt.equals(result, "error", false)) {
            HomeZamZamActivity activity = this.activity;
            activity.showUserDialog(activity.getActivity());
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        ProgressHelper.showProgress(this.activity.getActivity());
        // The token concatenates four GlobalData values, then the current Unix time in seconds,
        // then two more values. A currentTimeMillis of 12,345 contributes 12.
        this.authToken = GlobalData.userPhone + GlobalData.orderId + (System.currentTimeMillis() / 1000) + GlobalData.firstCode1 + GlobalData.secondCode2;
    }
}
