/*
 * Click handler for the reward submission screen that picks its action by type: 0 goes back, 1
 * validates the form and posts it, and any other value requests image permissions or opens the
 * image picker. The submit path reads the five text fields and the selected screenshot straight
 * from the activity. It stops at the first failed check with a toast, then shows a progress
 * indicator and sends a POST whose reply goes to SubmitResponseHandler. Once a request is sent,
 * this listener does not hide the progress indicator itself.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import feedback.ProgressHelper;
import globals.GlobalData;
import com.telderix.funpro.ActivityZamZam.RewardSubmitRequestActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.io.FileNotFoundException;

import kotlin.text.StringsKt;

public final class RewardSubmitListener implements View.OnClickListener {
    public final int type;
    public final RewardSubmitRequestActivity activity;

    public RewardSubmitListener(RewardSubmitRequestActivity submitActivity, int type) {
        this.type = type;
        this.activity = submitActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int type = this.type;
        final RewardSubmitRequestActivity submitActivity = this.activity;
        switch (type) {
            case 0:
                // Delegates to the activity's own back handling, so it acts like the system back
                // button.
                submitActivity.onBackPressed();
                return;
            case 1:
                // StringsKt.equals with ignoreCase true against an empty string amounts to an
                // emptiness test after trim, so whitespace-only input counts as missing.
                if (StringsKt.equals(String.valueOf(submitActivity.edtFirst.getText()).trim(), "", true)) {
                    Toast.makeText(submitActivity.getActivity(), "Please enter your first name", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringsKt.equals(String.valueOf(submitActivity.edtSecond.getText()).trim(), "", true)) {
                    Toast.makeText(submitActivity.getActivity(), "Please enter your last name", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringsKt.equals(String.valueOf(submitActivity.edtThird.getText()).trim(), "", true)) {
                    Toast.makeText(submitActivity.getActivity(), "Please enter your email address", Toast.LENGTH_SHORT).show();
                    return;
                }
                String tag = GlobalData.tag;
                // Email format is checked only after the field is known to be non-empty. The
                // address is trimmed for validation but sent untrimmed below.
                if (!input.InputUtils.isValidEmail(String.valueOf(submitActivity.edtThird.getText()).trim())) {
                    Toast.makeText(submitActivity.getActivity(), "Please enter valid email address", Toast.LENGTH_SHORT).show();
                    return;
                } else if (StringsKt.equals(String.valueOf(submitActivity.edtFourth.getText()).trim(), "", true)) {
                    Toast.makeText(submitActivity.getActivity(), "Please enter your whats app mobile number", Toast.LENGTH_SHORT).show();
                    return;
                } else if (String.valueOf(submitActivity.edtFourth.getText()).length() <= 9) {
                    Toast.makeText(submitActivity.getActivity(), "Please enter your whats app mobile number at least 10 digit", Toast.LENGTH_SHORT).show();
                    return;
                } else if (StringsKt.equals(String.valueOf(submitActivity.edtFifth.getText()).trim(), "", true)) {
                    Toast.makeText(submitActivity.getActivity(), "Please enter upi id", Toast.LENGTH_SHORT).show();
                    return;
                } else if (submitActivity.selectedFile == null) {
                    Toast.makeText(submitActivity.getActivity(), "please select screenshot", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    submitActivity.edtFirst.clearFocus();
                    submitActivity.edtThird.clearFocus();
                    submitActivity.edtFourth.clearFocus();
                    submitActivity.edtFifth.clearFocus();
                    input.InputUtils.hideKeyboard(submitActivity.getActivity());
                    try {
                        ProgressHelper.showProgress(submitActivity.getActivity());
                        AsyncHttpClient client = new AsyncHttpClient();
                        RequestParams params = new RequestParams();
                        // Starts as the raw, untrimmed field text.
                        String mobile_no = String.valueOf(submitActivity.edtFourth.getText());
                        // drop the country code so only the local number is sent
                        if (mobile_no.length() >= 12) {
                            // Example: "+919876543210" (13 characters) becomes "9876543210", and
                            // "919876543210" (12 characters) loses its leading 91. An 11-character
                            // number starting with 91 is kept whole because it fails the length
                            // test.
                            if (mobile_no.startsWith("+91")) {
                                mobile_no = mobile_no.substring(3);
                            } else if (mobile_no.startsWith("91")) {
                                mobile_no = mobile_no.substring(2);
                            }
                        }
                        // Catches text that is blank only after the prefix is removed, such as
                        // "+91" followed by spaces. Progress is hidden here because it was already
                        // shown above.
                        if (StringsKt.equals(mobile_no.trim(), "", true)) {
                            Toast.makeText(submitActivity.getActivity(), "Please enter your mobile number", Toast.LENGTH_SHORT).show();
                            ProgressHelper.hideProgress();
                            return;
                        }
                        // RequestParams.put with a File is the call that declares
                        // FileNotFoundException, raised when the chosen file cannot be opened.
                        params.put("image", submitActivity.selectedFile);
                        params.put("fcm_token", GlobalData.tokenKey);
                        params.put("package_name", submitActivity.getPackageName());
                        params.put("upi_id", String.valueOf(submitActivity.edtFifth.getText()));
                        // First and last name are joined by one space, and neither is trimmed.
                        params.put("name", submitActivity.edtFirst.getText() + " " + submitActivity.edtSecond.getText());
                        params.put("email", String.valueOf(submitActivity.edtThird.getText()));
                        params.put("device_name", GlobalData.languageCode);
                        params.put("mobile_no", mobile_no);
                        params.put("city", GlobalData.currency);
                        params.put("state", GlobalData.packageName);
                        // The client posts asynchronously, so onClick returns at once and
                        // SubmitResponseHandler, built with type 1, receives the outcome.
                        client.post(GlobalData.rewardSubmitUrl, params, new SubmitResponseHandler(submitActivity, 1));
                        return;
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ProgressHelper.hideProgress();
                        ProgressHelper.showMessage(submitActivity.getActivity(), "Try again or later");
                        return;
                    }
                }
            default:
                {
                    // On API 33 and above only READ_MEDIA_IMAGES is checked, while older versions
                    // need both storage permissions. A value of 0 is
                    // PackageManager.PERMISSION_GRANTED.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (ContextCompat.checkSelfPermission(submitActivity.getActivity(), "android.permission.READ_MEDIA_IMAGES") != 0) {
                            Activity activity = submitActivity.getActivity();
                            // Within this branch the ternary yields mediaPermissions. Request code
                            // 1 identifies this request when the permission result is delivered.
                            String[] permissions = Build.VERSION.SDK_INT >= 33 ? submitActivity.mediaPermissions : submitActivity.storagePermissions;
                            ActivityCompat.requestPermissions(activity, permissions, 1);
                            return;
                        }
                        // The permission is already granted, so the picker opens without any
                        // request.
                        submitActivity.pickImage();
                        return;
                    }
                    int writePermission = ContextCompat.checkSelfPermission(submitActivity.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");
                    int readPermission = ContextCompat.checkSelfPermission(submitActivity.getActivity(), "android.permission.READ_EXTERNAL_STORAGE");
                    // If either storage permission is missing, the whole storagePermissions array,
                    // which the ternary below picks under API 33, is requested at once.
                    if (writePermission != 0 || readPermission != 0) {
                        Activity activity2 = submitActivity.getActivity();
                        String[] permissions2 = Build.VERSION.SDK_INT >= 33 ? submitActivity.mediaPermissions : submitActivity.storagePermissions;
                        ActivityCompat.requestPermissions(activity2, permissions2, 1);
                        return;
                    }
                    submitActivity.pickImage();
                    return;
                }
        }
    }
}
