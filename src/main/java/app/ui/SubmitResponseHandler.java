/*
 * Turns the JSON reply of an HTTP submit into dialogs and messages for one of two screens. The
 * kind field picks the screen: 0 casts the stored activity to ActivityChat, and any other value
 * casts it to RewardSubmitRequestActivity, so the kind passed in must match the activity's real
 * class or the cast throws. Every failure callback, and a success whose body is an array, hides
 * the progress indicator and shows "Try again or later", and on the chat screen also re-enables
 * the send button. Only an object reply whose code is "1" counts as success. Both object branches
 * end by dismissing the shared GlobalData.loadingDialog if it is showing.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;

import com.telderix.funpro.ActivityZamZam.ActivityChat;
import com.telderix.funpro.ActivityZamZam.BasicActivity;
import com.telderix.funpro.ActivityZamZam.RewardSubmitRequestActivity;
import com.telderix.funpro.R;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import feedback.ProgressHelper;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import globals.GlobalData;

// kind 0 handles the chat request response, any other kind the reward submit response.
public final class SubmitResponseHandler extends JsonHttpResponseHandler {
    public final int kind;
    /**
     * This is held as the base type and cast in each branch according to kind.
     */
    public final BasicActivity activity;

    public SubmitResponseHandler(final BasicActivity activity, final int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFailure(final int statusCode, final Header[] headers, final String responseString, final Throwable throwable) {
        switch (this.kind) {
            default: {
                super.onFailure(statusCode, headers, responseString, throwable);
                ProgressHelper.hideProgress();
                ProgressHelper.showMessage(((RewardSubmitRequestActivity)this.activity).getActivity(), "Try again or later");
                return;
            }
            case 0: {
                super.onFailure(statusCode, headers, responseString, throwable);
                ProgressHelper.hideProgress();
                final ActivityChat chat = (ActivityChat)this.activity;
                // The button is looked up by id each time; re-enabling it lets the user send again
                // after a failed attempt.
                chat.findViewById(R.id.btnSend).setEnabled(true);
                ProgressHelper.showMessage(chat.getActivity(), "Try again or later");
                return;
            }
        }
    }

    @Override
    public final void onFailure(final int statusCode, final Header[] headers, final Throwable throwable, final JSONArray errorResponse) {
        switch (this.kind) {
            default: {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                ProgressHelper.hideProgress();
                ProgressHelper.showMessage(((RewardSubmitRequestActivity)this.activity).getActivity(), "Try again or later");
                return;
            }
            case 0: {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                ProgressHelper.hideProgress();
                final ActivityChat chat = (ActivityChat)this.activity;
                chat.findViewById(R.id.btnSend).setEnabled(true);
                ProgressHelper.showMessage(chat.getActivity(), "Try again or later");
                return;
            }
        }
    }

    @Override
    public final void onFailure(final int statusCode, final Header[] headers, final Throwable throwable, final JSONObject errorResponse) {
        switch (this.kind) {
            default: {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                ProgressHelper.hideProgress();
                ProgressHelper.showMessage(((RewardSubmitRequestActivity)this.activity).getActivity(), "Try again or later");
                return;
            }
            case 0: {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                ProgressHelper.hideProgress();
                final ActivityChat chat = (ActivityChat)this.activity;
                chat.findViewById(R.id.btnSend).setEnabled(true);
                ProgressHelper.showMessage(chat.getActivity(), "Try again or later");
                return;
            }
        }
    }

    @Override
    public final void onSuccess(final int statusCode, final Header[] headers, final JSONArray response) {
        switch (this.kind) {
            default: {
                ProgressHelper.hideProgress();
                ProgressHelper.showMessage(((RewardSubmitRequestActivity)this.activity).getActivity(), "Try again or later");
                return;
            }
            case 0: {
                ProgressHelper.hideProgress();
                final ActivityChat chat = (ActivityChat)this.activity;
                chat.findViewById(R.id.btnSend).setEnabled(true);
                ProgressHelper.showMessage(chat.getActivity(), "Try again or later");
                return;
            }
        }
    }

    @Override
    public final void onSuccess(final int statusCode, final Header[] headers, final JSONObject response) {
        switch (this.kind) {
            case 0: {
                final ActivityChat activityChat = (ActivityChat)this.activity;
                try {
                    // StringsKt.equals with ignoreCase true compares without regard to case. For
                    // example, code "1" succeeds, while "0" or a missing code goes to the else
                    // branch. getString returns a non-string value in string form, so a numeric 1
                    // also matches.
                    if (response.has("code") && StringsKt.equals(response.getString("code"), "1", true)) {
                        if (response.has("message")) {
                            final String message = response.getString("message");
                            // The server's message is shown under a success title; without one, a
                            // fixed confirmation text is used instead.
                            activityChat.showDialog(message, "Your Request Successfully");
                        }
                        else {
                            activityChat.showDialog("Your request has been submitted our adviser contact you within 4-8 working hours\n(\u0906\u092a\u0915\u0940 \u0930\u093f\u0915\u094d\u0935\u0947\u0938\u094d\u091f \u0938\u092c\u092e\u093f\u091f \u0939\u094b \u091a\u0941\u0915\u0940, \u0939\u092e\u093e\u0930\u0940 \u091f\u0940\u092e \u0906\u092a\u0915\u094b 4 - 8 \u0918\u0902\u091f\u0947 \u0915\u0947 \u092d\u0940\u0924\u0930 \u0906\u092a\u0915\u094b \u0915\u094b\u0928\u094d\u091f\u0915\u094d\u091f \u0915\u0930\u0947\u0917\u0940 )", "Your Request Successfully");
                        }
                    }
                    else {
                        if (response.has("message")) {
                            final String message = response.getString("message");
                            activityChat.showDialog(message, "Alert");
                        }
                        else {
                            // A failed reply with no message gets a generic retry message rather
                            // than a dialog.
                            ProgressHelper.showMessage(activityChat.getActivity(), "Try again or later");
                        }
                    }
                    // On the normal path the progress indicator is not hidden here; only the catch
                    // path below calls hideProgress.
                    activityChat.findViewById(R.id.btnSend).setEnabled(true);
                }
                catch (Exception ex) {
                    // This is reached if reading the JSON or showing the dialog throws. It hides
                    // progress, re-enables sending and shows the retry text.
                    ex.printStackTrace();
                    ProgressHelper.hideProgress();
                    activityChat.findViewById(R.id.btnSend).setEnabled(true);
                    ProgressHelper.showMessage(activityChat.getActivity(), "Try again or later");
                }
                // This runs after either outcome, in its own try so that an error while dismissing
                // cannot skip the send-button reset below.
                try {
                    final Dialog dialog = GlobalData.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        final Dialog loadingDialog = GlobalData.loadingDialog;
                        loadingDialog.dismiss();
                    }
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                // Running after both try blocks, this leaves the button enabled whichever path was
                // taken.
                activityChat.findViewById(R.id.btnSend).setEnabled(true);
                return;
            }
            default: {
                final RewardSubmitRequestActivity rewardSubmitRequestActivity = (RewardSubmitRequestActivity)this.activity;
                try {
                    // Success here uses the same case-insensitive code check as the chat branch.
                    if (response.has("code") && StringsKt.equals(response.getString("code"), "1", true)) {
                        // On success the reward screen opens its upload dialog instead of showing
                        // a message.
                        rewardSubmitRequestActivity.showUploadDialog(rewardSubmitRequestActivity.getActivity());
                    }
                    else {
                        if (response.has("message")) {
                            final Activity activity = rewardSubmitRequestActivity.getActivity();
                            final String message = response.getString("message");
                            // A failed reply shows the server's text directly as a message, not in
                            // a dialog.
                            ProgressHelper.showMessage(activity, message);
                        }
                        else {
                            ProgressHelper.showMessage(rewardSubmitRequestActivity.getActivity(), "Try again or later");
                        }
                    }
                }
                catch (Exception ex3) {
                    ex3.printStackTrace();
                    // This branch has no send button to restore, so the catch only hides progress
                    // and shows the retry text.
                    ProgressHelper.hideProgress();
                    ProgressHelper.showMessage(rewardSubmitRequestActivity.getActivity(), "Try again or later");
                }
                try {
                    // The loading dialog is dismissed the same way as in the chat branch, whether
                    // or not the reply succeeded.
                    final Dialog dialog = GlobalData.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        final Dialog loadingDialog = GlobalData.loadingDialog;
                        loadingDialog.dismiss();
                    }
                }
                catch (Exception ex4) {
                    ex4.printStackTrace();
                }
                return;
            }
        }
    }
}
