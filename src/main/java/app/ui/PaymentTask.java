/*
 * Requests a payment link for the current plan and opens it in a browser. onPreExecute shows
 * progress and builds authToken from GlobalData values and the current time. doInBackground posts
 * a multipart form with that token as a header and parses the JSON reply into orderId and
 * paymentUrl, or into a message. onPostExecute hides progress and either shows the message or
 * opens the link. The fields carry data from the background step to the main-thread step, and an
 * AsyncTask runs only once, so each instance serves one request.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;
import android.widget.Toast;

import browser.TabIntent;
import calls.HttpCall;
import compat.ContextUtils;
import globals.GlobalData;
import feedback.ProgressHelper;
import forms.PartsBuilder;
import network.Client;
import network.ClientBuilder;
import network.MultipartContent;
import network.ResponseContent;
import requests.RequestBuilder;
import runtime.Checks;
import text.StringUtils;
import timing.Timeouts;

import com.telderix.funpro.ActivityZamZam.BuyDownloadWbActivity;
import com.bumptech.glide.manager.mm;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class PaymentTask extends AsyncTask {
    /**
     * Set in onPreExecute before doInBackground runs. If it is still null there, the background
     * step throws and reports the generic error.
     */
    public String authToken;
    public final BuyDownloadWbActivity activity;
    /**
     * Stays empty until a successful reply; onPostExecute opens nothing while it is empty, even on
     * success.
     */
    public String paymentUrl = "";
    public String orderId = "";
    /**
     * Text shown to the user on failure, taken from the server reply or a fixed fallback.
     */
    public String message = "";

    public PaymentTask(BuyDownloadWbActivity buyDownloadWbActivity) {
        this.activity = buyDownloadWbActivity;
    }

    /**
     * Runs off the main thread. params[0] is sent as rePay, so a call without arguments ends in
     * the catch as a failure. Returns "done" only for code "1" with a data object; every other
     * outcome returns "error" with message set.
     */
    @Override
    public final Object doInBackground(Object[] args) {
        String result = "error";
        String[] params = (String[]) args;
        Checks.checkNotNullParameter(params, "params");
        BuyDownloadWbActivity buyDownloadWbActivity = this.activity;
        // deviceId may be null; checkNotNull below then throws, and the catch turns that into the
        // generic error.
        String deviceId = Settings.Secure.getString(buyDownloadWbActivity.getContentResolver(), "android_id");
        try {
            ClientBuilder clientBuilder = new ClientBuilder();
            TimeUnit timeUnit = TimeUnit.MINUTES;
            Checks.checkParameterIsNotNull(timeUnit, "unit");
            // All four client timeouts use the same value from Timeouts.durationMillis for
            // minutes.
            clientBuilder.connectTimeout = Timeouts.durationMillis(timeUnit);
            clientBuilder.writeTimeout = Timeouts.durationMillis(timeUnit);
            clientBuilder.readTimeout = Timeouts.durationMillis(timeUnit);
            clientBuilder.callTimeout = Timeouts.durationMillis(timeUnit);
            Client client = new Client(clientBuilder);
            PartsBuilder partsBuilder = new PartsBuilder(5);
            partsBuilder.setType(MultipartContent.FORM);
            String packageName = buyDownloadWbActivity.getPackageName();
            Checks.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            partsBuilder.addPart("package_name", packageName);
            Checks.checkNotNull(deviceId);
            partsBuilder.addPart("device_id", deviceId);
            partsBuilder.addPart("fcm_token", GlobalData.tokenKey);
            partsBuilder.addPart("version", GlobalData.trialLevel);
            partsBuilder.addPart("device_name", GlobalData.languageCode);
            partsBuilder.addPart("rePay", params[0]);
            partsBuilder.addPart("city", GlobalData.currency);
            partsBuilder.addPart("state", GlobalData.packageName);
            partsBuilder.addPart("plan_id", String.valueOf(buyDownloadWbActivity.planId));
            MultipartContent body = partsBuilder.build();
            RequestBuilder requestBuilder = new RequestBuilder();
            // The form is posted to the URL held in GlobalData.userEmail.
            requestBuilder.url(GlobalData.userEmail);
            requestBuilder.method("POST", body);
            requestBuilder.header("content-type", "application/json");
            String token = this.authToken;
            // The auth header is attached only when authToken is set; without it, the code throws
            // below instead of sending.
            if (token != null) {
                requestBuilder.header("authToken", token);
                ResponseContent responseBody = new HttpCall(client, requestBuilder.build()).execute().body;
                // A null body, or text that is not valid JSON, throws into the catch block.
                Checks.checkNotNull(responseBody);
                String responseText = responseBody.readString();
                JSONObject json = new JSONObject(responseText);
                // The code is compared case-insensitively to "1". A reply with code "1" but no
                // data still fails, using the server message when there is one.
                if (json.has("code") && StringUtils.textEquals(json.getString("code"), "1", true)) {
                    if (json.has("data")) {
                        JSONObject data = json.getJSONObject("data");
                        // A missing order_id or payment_url inside data throws JSONException,
                        // which the catch reports as the generic error.
                        this.orderId = data.getString("order_id");
                        this.paymentUrl = data.getString("payment_url");
                        result = "done";
                    } else if (json.has("message")) {
                        this.message = json.getString("message");
                    } else {
                        this.message = "something went wrong, Please try again";
                    }
                } else if (json.has("message")) {
                    this.message = json.getString("message");
                } else {
                    this.message = "something went wrong, Please try again";
                }
                return result;
            }
            Checks.throwUninitializedProperty("authtoken");
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            this.message = "something went wrong, Please try again";
            return "error";
        }
    }

    /**
     * Runs on the main thread after doInBackground. On "done" with a non-empty paymentUrl, the
     * link is the two fields joined by a slash: paymentUrl "P" and orderId "42" give "P/42".
     * Success with an empty paymentUrl only hides the progress.
     */
    @Override
    public final void onPostExecute(Object obj) {
        String result = (String) obj;
        super.onPostExecute((Object) result);
        ProgressHelper.hideProgress();
        boolean done = Checks.areEqual(result, "done");
        BuyDownloadWbActivity buyDownloadWbActivity = this.activity;
        if (!done) {
            ProgressHelper.showMessage(buyDownloadWbActivity.getActivity(), this.message);
        } else if (!Checks.areEqual(this.paymentUrl, "")) {
            String url = this.paymentUrl + "/" + this.orderId;
            // When GlobalData.planType is "2", a plain VIEW intent is aimed first at one browser
            // package. If that app is missing, the same intent is retried for any app that handles
            // the link.
            if (Checks.areEqual(GlobalData.planType, "2")) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.addFlags(268435456);
                try {
                    intent.setPackage("com.android.chrome");
                    buyDownloadWbActivity.startActivity(intent);
                } catch (ActivityNotFoundException chromeMissing) {
                    try {
                        // Fall back to any browser that can open the link
                        intent.setPackage(null);
                        buyDownloadWbActivity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A toast is the last resort when no app opens the link.
                        Toast.makeText(buyDownloadWbActivity.getActivity(), "Please install google chrome browser", 0).show();
                    }
                }
            } else {
                try {
                    // Otherwise a TabIntent is built from tabsBuilder, tinted with a colour
                    // resource and pinned to the same browser package.
                    mm tabsBuilder = new mm((byte) 0, 7);
                    tabsBuilder.i(ContextUtils.getColor(buyDownloadWbActivity.getActivity(), 2131100277));
                    TabIntent tabIntent = tabsBuilder.a();
                    ((Intent) tabIntent.intent).setPackage("com.android.chrome");
                    tabIntent.launchUrl(buyDownloadWbActivity.getActivity(), Uri.parse(url));
                } catch (ActivityNotFoundException e2) {
                    e2.printStackTrace();
                    Intent fallbackIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    fallbackIntent.addFlags(268435456);
                    try {
                        buyDownloadWbActivity.startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException browserMissing) {
                        try {
                            fallbackIntent.setPackage("com.amazon.cloud9");
                            buyDownloadWbActivity.startActivity(fallbackIntent);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            Toast.makeText(buyDownloadWbActivity.getActivity(), "Please install google chrome browser", 0).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread before doInBackground, so authToken is ready before the request is
     * built. The token joins userPhone, orderId, the current Unix time in whole seconds and the
     * two code values; a clock of 1700000000500 ms contributes "1700000000".
     */
    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        ProgressHelper.showProgress(this.activity.getActivity());
        String token = GlobalData.userPhone + GlobalData.orderId + (System.currentTimeMillis() / 1000) + GlobalData.firstCode1 + GlobalData.secondCode2;
        Checks.checkNotNullParameter(token, "<set-?>");
        this.authToken = token;
    }
}
