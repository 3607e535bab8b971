/*
 * Receives the server's reply to a customer contact request sent with the loopj async HTTP client
 * and turns it into feedback on the contact activity. A JSON object reply whose code is "1",
 * compared ignoring case, opens a success dialog. The dialog shows the server's message, or a
 * built-in text when the reply has no message. Any other code shows the server's message under
 * "Alert", or "Try again or later" through ProgressHelper when there is none. Error replies of
 * every body form, and a JSON array reply, show that same retry message.
 */
package app.ui;

import android.app.ProgressDialog;

import com.telderix.funpro.ActivityZamZam.CustomerContactActivity;
import com.telderix.funpro.R;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

import feedback.ProgressHelper;
import kotlin.text.StringsKt;

/**
 * Handles the reply to a contact form send. Every path dismisses the progress dialog and
 * re-enables btnSubmit, so the user can always send again whatever the outcome.
 */
public final class CustomerContactResponseHandler extends JsonHttpResponseHandler {
    /**
     * Activity whose btnSubmit is re-enabled and whose showDialog and getActivity are used for
     * feedback.
     */
    public final CustomerContactActivity activity;
    /**
     * Shown by the caller before the request. Each callback here dismisses it.
     */
    public final ProgressDialog dialog;

    public CustomerContactResponseHandler(CustomerContactActivity customerContactActivity, ProgressDialog progressDialog) {
        this.activity = customerContactActivity;
        this.dialog = progressDialog;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Runs the library's default failure handling first, then resets the UI. This overload
        // receives an error body that parsed as a JSON object.
        super.onFailure(statusCode, headers, throwable, errorResponse);
        this.dialog.dismiss();
        CustomerContactActivity customerContactActivity = this.activity;
        customerContactActivity.findViewById(R.id.btnSubmit).setEnabled(true);
        ProgressHelper.showMessage(customerContactActivity.getActivity(), "Try again or later");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        final ProgressDialog progressDialog = this.dialog;
        final CustomerContactActivity customerContactActivity = this.activity;
        try {
            // The has check keeps getString from throwing JSONException on a missing key. Example:
            // {"code":1,"message":"Saved"} gives "1" from getString, which matches, so "Saved" is
            // shown with "Your Request Successfully". {"code":"0"} with no message falls through
            // to the retry message.
            if (response.has("code") && StringsKt.equals(response.getString("code"), "1", true)) {
                if (response.has("message")) {
                    String message = response.getString("message");
                    customerContactActivity.showDialog(message, "Your Request Successfully");
                } else {
                    customerContactActivity.showDialog("\u0906\u092a\u0915\u0940 \u0936\u093f\u0915\u093e\u092f\u0924 \u0938\u092c\u092e\u093f\u091f \u0939\u094b \u0936\u0941\u0915\u0940 \u0939\u0948 \n\n\u0915\u0943\u092a\u092f\u093e \u0906\u092a 2 - 3 \u0926\u093f\u0928 \u0915\u093e \u0907\u0902\u0924\u091c\u093e\u0930 \u0915\u0940\u091c\u093f\u092f\u0947 \u0906\u092a\u0915\u094b \u0935\u094d\u0939\u093e\u091f\u094d\u0938\u092a\u094d\u092a \u092f\u093e \u091f\u0947\u0915\u094d\u0938\u094d\u091f \u092e\u0948\u0938\u0947\u091c \u0906 \u091c\u093e\u092f\u0947\u0917\u093e \u0906\u092a\u0928\u0947 \u0926\u093f\u090f \u0917\u090f \u0928\u0902\u092c\u0930 \u092a\u0930,\n\n\u0915\u0943\u092a\u092f\u093e \u0906\u092a \u090f\u092a\u094d\u092a \u0915\u094b \u0905\u0928\u0907\u0902\u0938\u094d\u091f\u093e\u0932 \u092e\u0924 \u0915\u0930\u0928\u093e \u0905\u0917\u0930 \u0906\u092a\u0928\u0947 \u0905\u0928\u0907\u0902\u0938\u094d\u091f\u093e\u0932 \u0915\u0930 \u0926\u093f\u092f\u093e \u0924\u094b \u0939\u092e \u0906\u092a\u0915\u0940 \u0936\u093f\u0915\u093e\u092f\u0924 \u092a\u0947 \u0938\u0939\u093e\u092f\u093f\u0924\u093e \u0928\u0939\u0940\u0902 \u0915\u0930 \u092a\u093e\u090f\u0902\u0917\u0947 ", "Your Request Successfully");
                }
            } else if (response.has("message")) {
                String message = response.getString("message");
                customerContactActivity.showDialog(message, "Alert");
            } else {
                ProgressHelper.showMessage(customerContactActivity.getActivity(), "Try again or later");
            }
            // This line is inside the try. A JSONException from getString skips it, and the catch
            // block does the reset instead.
            customerContactActivity.findViewById(R.id.btnSubmit).setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            customerContactActivity.findViewById(R.id.btnSubmit).setEnabled(true);
            ProgressHelper.showMessage(customerContactActivity.getActivity(), "Try again or later");
        }
        // Reached after both the normal path and the catch, so the dialog is closed however the
        // try block ends.
        progressDialog.dismiss();
        customerContactActivity.findViewById(R.id.btnSubmit).setEnabled(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Overload for an error body handed over as a plain string instead of parsed JSON. It does
        // the same reset and shows the same message.
        super.onFailure(statusCode, headers, responseString, throwable);
        this.dialog.dismiss();
        CustomerContactActivity customerContactActivity = this.activity;
        customerContactActivity.findViewById(R.id.btnSubmit).setEnabled(true);
        ProgressHelper.showMessage(customerContactActivity.getActivity(), "Try again or later");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        // Overload for an error body that parsed as a JSON array. It does the same reset and shows
        // the same message.
        super.onFailure(statusCode, headers, throwable, errorResponse);
        this.dialog.dismiss();
        CustomerContactActivity customerContactActivity = this.activity;
        customerContactActivity.findViewById(R.id.btnSubmit).setEnabled(true);
        ProgressHelper.showMessage(customerContactActivity.getActivity(), "Try again or later");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        // A success reply whose body is a JSON array is handled like a failure. No code is read
        // and the retry message is shown.
        this.dialog.dismiss();
        CustomerContactActivity customerContactActivity = this.activity;
        customerContactActivity.findViewById(R.id.btnSubmit).setEnabled(true);
        ProgressHelper.showMessage(customerContactActivity.getActivity(), "Try again or later");
    }
}
