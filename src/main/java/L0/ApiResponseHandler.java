/*
 * Handles the JSON replies of the two location look-ups, chosen by index. A JSON object reply
 * copies its non-empty, trimmed, lower-cased fields into MainActivity and GlobalData, sets that
 * look-up's pending flag to true and calls its check. Any other reply shape, and every failure,
 * goes to failed(). failed() sets the flag to false, then rechecks for index 0 or starts the
 * fallback fetch for index 1.
 */
package L0;

import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.telderix.funpro.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

import globals.GlobalData;
import cz.msebera.android.httpclient.Header;

/**
 * Answer of the two geo look-ups of the start-up: 0 the first API (GlobalData.receipt), 1 the second
 * (GlobalData.plan). JSON keys read: country, countryCode, city, state, ip. The values are kept in
 * lower case, as the allow and restrict lists they are matched against are.
 */
public final class ApiResponseHandler extends JsonHttpResponseHandler {
    public final MainActivity activity;
    /**
     * 0 selects the first look-up, and any other value takes the second look-up's path.
     */
    public final int index;

    public ApiResponseHandler(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        MainActivity mainActivity = this.activity;
        String country = value(response, "country");
        String countryCode = value(response, "countryCode");
        String city = value(response, "city");
        String state = value(response, "state");
        String ip = value(response, "ip");
        // An empty value leaves the current field as it was, so a reply that lacks a key keeps
        // whatever an earlier reply stored.
        if (!country.isEmpty()) {
            mainActivity.deviceCountry = country;
        }
        if (!countryCode.isEmpty()) {
            mainActivity.countryCode = countryCode;
        }
        if (!state.isEmpty()) {
            GlobalData.packageName = state;
        }
        if (!ip.isEmpty()) {
            GlobalData.couponCode = ip;
        }
        if (this.index == 0) {
            // city is sent as "city"; the second API's as "city2".
            GlobalData.upgradePlan = city;
            GlobalData.currency = city;
            // The pending flag says the API answered, so UserInfoTask sends its values.
            mainActivity.firstApiPending = true;
            mainActivity.checkFirstApi();
        } else {
            GlobalData.lastError = city;
            // Example: if the first reply's city was "x", currency stays "x" here while lastError
            // takes the second reply's city.
            if (GlobalData.currency.isEmpty()) {
                GlobalData.currency = city;
                GlobalData.upgradePlan = city;
            }
            mainActivity.secondApiPending = true;
            mainActivity.checkSecondApi();
        }
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        // An array body is treated as a failure and never parsed.
        failed("JSON array instead of an object");
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, String responseString) {
        // A body that is not JSON arrives here, and its text becomes the logged reason.
        failed(responseString);
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        failed(String.valueOf(throwable));
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        failed(String.valueOf(throwable));
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        failed(String.valueOf(throwable));
    }

    /** The same fall-back as MainActivity's fetch*Api on an exception. */
    private void failed(String reason) {
        MainActivity mainActivity = this.activity;
        // The log tag includes the index, so the two look-ups can be told apart in logs.
        Log.e("Api Fail " + this.index, String.valueOf(reason));
        if (this.index == 0) {
            mainActivity.firstApiPending = false;
            mainActivity.checkFirstApi();
        } else {
            mainActivity.secondApiPending = false;
            mainActivity.startFallbackFetch();
        }
    }

    /**
     * Returns "" for a null response or a missing key, so callers only test isEmpty(); Locale.ROOT
     * keeps the lower-casing independent of the device locale.
     */
    private static String value(JSONObject json, String key) {
        return json == null ? "" : json.optString(key, "").trim().toLowerCase(Locale.ROOT);
    }
}
