/*
 * Handles every tap on the customer contact screen, with one listener instance per button and an
 * integer action choosing the behaviour. Actions 0 and 1 leave the form, action 2 asks for storage
 * or media permission and opens the activity's file picker once it is granted, and any other
 * action validates the form and posts it. Submission reads the activity's input fields and its
 * selectedFile, upiHidden and subject state, plus values from GlobalData and SessionManager. These
 * are sent as parameters through AsyncHttpClient, and the reply goes to
 * CustomerContactResponseHandler together with the progress dialog opened here.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.measurement.internal.SessionManager;

import com.telderix.funpro.ActivityZamZam.AppGuideActivity;
import com.telderix.funpro.ActivityZamZam.CustomerContactActivity;
import com.telderix.funpro.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import globals.GlobalData;
import input.InputUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds only the two final fields and keeps no per-tap state, so one instance serves repeated taps
 * on the same button.
 */
public final class CustomerContactClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 goes back, 1 opens the guide screen, 2 starts file picking,
     * and every other value submits the form.
     */
    public final int action;
    /**
     * The screen whose fields, chosen file and flags are read, and whose submit button is enabled
     * or disabled, on each tap.
     */
    public final CustomerContactActivity activity;

    public CustomerContactClickListener(CustomerContactActivity customerContactActivity, int action) {
        this.action = action;
        this.activity = customerContactActivity;
    }

    /**
     * Runs on the main thread for each tap. All feedback is a toast, a new screen, a permission
     * prompt or the network request started at the end.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String message;
        CustomerContactActivity customerContactActivity = this.activity;
        switch (this.action) {
            case 0: {
                // Delegates to the activity's own back handling, so any override of onBackPressed
                // in the activity also applies to this button.
                customerContactActivity.onBackPressed();
                return;
            }
            case 1: {
                // Starts AppGuideActivity on top of this screen without finishing it, so going
                // back returns to the form.
                customerContactActivity.startActivity(new Intent(customerContactActivity.getActivity(), AppGuideActivity.class));
                return;
            }
            case 2: {
                // edtName and edtReason are read as fields and null-checked because they are
                // late-initialised. If either is still unset, the listener throws
                // UninitializedPropertyAccessException instead of continuing.
                View nameView = customerContactActivity.edtName;
                if (nameView != null) {
                    // Focus is cleared from all five inputs before any permission prompt or picker
                    // appears.
                    nameView.clearFocus();
                    customerContactActivity.getEdtEmail().clearFocus();
                    customerContactActivity.getEdtMobile().clearFocus();
                    View upiView = customerContactActivity.edtReason;
                    if (upiView != null) {
                        upiView.clearFocus();
                        customerContactActivity.getEdtMessage().clearFocus();
                        // Below API 33 both legacy storage permissions must be granted. A value of
                        // 0 from checkSelfPermission is PackageManager.PERMISSION_GRANTED.
                        if (Build.VERSION.SDK_INT < 33) {
                            int writePermission = ContextCompat.checkSelfPermission(customerContactActivity.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");
                            int readPermission = ContextCompat.checkSelfPermission(customerContactActivity.getActivity(), "android.permission.READ_EXTERNAL_STORAGE");
                            if (writePermission == 0 && readPermission == 0) {
                                // When the permission is already held, the picker opens
                                // immediately and no request is made.
                                customerContactActivity.openFilePicker();
                                return;
                            }
                            // Otherwise the permission set is requested with request code 1. The
                            // picker is not opened on this path, so this tap ends after the
                            // request.
                            Activity activity = customerContactActivity.getActivity();
                            String[] permissions;
                            if (Build.VERSION.SDK_INT >= 33) {
                                permissions = customerContactActivity.STORAGE_PERMISSIONS_33;
                            } else {
                                permissions = customerContactActivity.PERMISSIONS_STORAGE;
                            }
                            // checkNotNull throws if the chosen permission array was never
                            // assigned, rather than passing null to requestPermissions.
                            Intrinsics.checkNotNull(permissions);
                            ActivityCompat.requestPermissions(activity, permissions, 1);
                            return;
                        } else if (ContextCompat.checkSelfPermission(customerContactActivity.getActivity(), "android.permission.READ_MEDIA_IMAGES") == 0) {
                            customerContactActivity.openFilePicker();
                            return;
                        } else {
                            Activity activity = customerContactActivity.getActivity();
                            // Uses the same request code 1 as the older branch, so both paths
                            // report their result under one code.
                            String[] permissions = Build.VERSION.SDK_INT >= 33 ? customerContactActivity.STORAGE_PERMISSIONS_33 : customerContactActivity.PERMISSIONS_STORAGE;
                            Intrinsics.checkNotNull(permissions);
                            ActivityCompat.requestPermissions(activity, permissions, 1);
                            return;
                        }
                    }
                    // Reached only when edtReason is unset. The throw null after it never runs,
                    // because the call above always throws.
                    Intrinsics.throwUninitializedProperty("edtReason");
                    throw null;
                }
                Intrinsics.throwUninitializedProperty("edtName");
                throw null;
            }
            // Submit path: each check stops at the first failing field with its own toast. The
            // order is first name, last name, email presence, email format, mobile presence,
            // mobile length, message, then attached file.
            default: {
                EditText nameField = customerContactActivity.edtName;
                if (nameField == null) {
                    Intrinsics.throwUninitializedProperty("edtName");
                    throw null;
                }
                // Blank means empty after trim, so a name made only of spaces counts as missing.
                // The case-insensitive comparison with an empty string changes nothing here.
                if (!StringsKt.equals(nameField.getText().toString().trim(), "", true)) {
                    // edtSubject holds the value the toast calls last name.
                    EditText lastNameField = customerContactActivity.edtSubject;
                    if (lastNameField == null) {
                        Intrinsics.throwUninitializedProperty("edtSubject");
                        throw null;
                    }
                    if (!StringsKt.equals(lastNameField.getText().toString().trim(), "", true)) {
                        if (!StringsKt.equals(customerContactActivity.getEdtEmail().getText().toString().trim(), "", true)) {
                            String paymentId = GlobalData.paymentId;
                            // Format is checked on the trimmed text only after presence has
                            // passed, so an empty email gets the presence toast rather than the
                            // format one.
                            if (!InputUtils.isValidEmail(customerContactActivity.getEdtEmail().getText().toString().trim())) {
                                Toast.makeText(customerContactActivity.getActivity(), "Please enter valid email address", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (!StringsKt.equals(customerContactActivity.getEdtMobile().getText().toString().trim(), "", true)) {
                                // Length is measured on the untrimmed text, so spaces count toward
                                // the 10 characters. For example, "98765 4321" passes with 10
                                // characters including the space, while "987654321" with 9 is
                                // rejected.
                                if (customerContactActivity.getEdtMobile().getText().toString().length() <= 9) {
                                    Toast.makeText(customerContactActivity.getActivity(), "Please enter your whatsapp mobile number at least 10 digit", Toast.LENGTH_SHORT).show();
                                    return;
                                } else if (!StringsKt.equals(customerContactActivity.getEdtMessage().getText().toString().trim(), "", true)) {
                                    // The screenshot must already be chosen through the picker;
                                    // selectedFile is the only file sent.
                                    if (customerContactActivity.selectedFile == null) {
                                        Toast.makeText(customerContactActivity.getActivity(), "Please select payment successful screenshot", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // The button is disabled before any work so that repeated taps
                                    // cannot post twice. In this method it is re-enabled only on
                                    // the empty-phone and exception paths; otherwise it stays
                                    // disabled after the request is sent.
                                    customerContactActivity.findViewById(R.id.btnSubmit).setEnabled(false);
                                    View nameView = customerContactActivity.edtName;
                                    if (nameView != null) {
                                        nameView.clearFocus();
                                        customerContactActivity.getEdtEmail().clearFocus();
                                        customerContactActivity.getEdtMobile().clearFocus();
                                        View upiView = customerContactActivity.edtReason;
                                        if (upiView != null) {
                                            upiView.clearFocus();
                                            customerContactActivity.getEdtMessage().clearFocus();
                                            String submitPaymentId = GlobalData.paymentId;
                                            InputUtils.hideKeyboard(customerContactActivity.getActivity());
                                            ProgressDialog progressDialog = null;
                                            try {
                                                // The SessionManager built here is not kept.
                                                // SessionManager.preferences is read further down,
                                                // and checkNotNull there throws into the catch block
                                                // if it is still null.
                                                new SessionManager(customerContactActivity.getActivity());
                                                // The dialog is shown before the request is built
                                                // and is later handed to the response handler.
                                                progressDialog = new ProgressDialog(customerContactActivity.getActivity());
                                                progressDialog.setMessage("Please wait..");
                                                progressDialog.show();
                                                String phone = customerContactActivity.getEdtMobile().getText().toString();
                                                // Drop the country code from numbers entered with it
                                                if (phone.length() >= 12) {
                                                    // Stripping applies only to text of 12 or more
                                                    // characters. "+919876543210" (13) loses three
                                                    // characters and becomes "9876543210", and
                                                    // "919876543210" (12) loses two, while an
                                                    // 11-character number starting with 91 is kept
                                                    // whole. The prefix test runs before trimming, so a
                                                    // leading space prevents stripping.
                                                    if (StringsKt.startsWith(phone, "+91", false)) {
                                                        phone = phone.substring(3);
                                                        Intrinsics.checkNotNullExpressionValue(phone, "substring(...)");
                                                    } else if (StringsKt.startsWith(phone, "91", false)) {
                                                        phone = phone.substring(2);
                                                        Intrinsics.checkNotNullExpressionValue(phone, "substring(...)");
                                                    }
                                                }
                                                Log.e("Final Phone", phone);
                                                // Reachable when stripping leaves only spaces, for
                                                // example "91" followed by ten spaces. The dialog
                                                // and the disabled button set above are both undone
                                                // before returning.
                                                if (StringsKt.equals(phone.trim(), "", true)) {
                                                    Toast.makeText(customerContactActivity.getActivity(), "Please enter your whats app mobile number", Toast.LENGTH_SHORT).show();
                                                    progressDialog.dismiss();
                                                    customerContactActivity.findViewById(R.id.btnSubmit).setEnabled(true);
                                                    return;
                                                }
                                                AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
                                                RequestParams requestParams = new RequestParams();
                                                // When upiHidden is set, a fixed suffix is appended
                                                // to the trimmed message before sending. Otherwise
                                                // the trimmed message is sent as typed.
                                                if (customerContactActivity.upiHidden) {
                                                    StringBuilder sb = new StringBuilder();
                                                    message = sb.append(customerContactActivity.getEdtMessage().getText().toString().trim()).append(" token token token").toString();
                                                } else {
                                                    message = customerContactActivity.getEdtMessage().getText().toString().trim();
                                                }
                                                // Keys are sent exactly as written. Several take
                                                // GlobalData values stored under other names: city
                                                // comes from GlobalData.currency, state from
                                                // GlobalData.packageName and device_name from
                                                // GlobalData.languageCode.
                                                requestParams.put("image", customerContactActivity.selectedFile);
                                                requestParams.put("fcm_token", GlobalData.tokenKey);
                                                requestParams.put("package_name", customerContactActivity.getPackageName());
                                                requestParams.put("version", GlobalData.trialLevel);
                                                EditText upiField = customerContactActivity.edtReason;
                                                if (upiField == null) {
                                                    Intrinsics.throwUninitializedProperty("edtReason");
                                                    throw null;
                                                }
                                                // The UPI field is sent trimmed but is not among the
                                                // validated fields, so it may be empty.
                                                requestParams.put("upi_id", upiField.getText().toString().trim());
                                                EditText nameInput = customerContactActivity.edtName;
                                                if (nameInput == null) {
                                                    Intrinsics.throwUninitializedProperty("edtName");
                                                    throw null;
                                                }
                                                requestParams.put("name", nameInput.getText().toString().trim());
                                                requestParams.put("email", customerContactActivity.getEdtEmail().getText().toString().trim());
                                                // mobile_no is the country-code-stripped number,
                                                // trimmed again here.
                                                requestParams.put("mobile_no", phone.trim());
                                                // issue_type comes from the activity's subject
                                                // field, not from the edtSubject input, whose text
                                                // is used only for the last-name check.
                                                requestParams.put("issue_type", customerContactActivity.subject);
                                                requestParams.put("city", GlobalData.currency);
                                                requestParams.put("state", GlobalData.packageName);
                                                requestParams.put("message", message);
                                                requestParams.put("device_name", GlobalData.languageCode);
                                                // device_id is the ANDROID_ID value read from
                                                // Settings.Secure.
                                                requestParams.put("device_id", Settings.Secure.getString(customerContactActivity.getContentResolver(), "android_id"));
                                                SharedPreferences sharedPreferences = SessionManager.preferences;
                                                Intrinsics.checkNotNull(sharedPreferences);
                                                // is_fb_valid is the stored isVerify flag, which
                                                // defaults to false when it was never saved.
                                                requestParams.put("is_fb_valid", Boolean.valueOf(sharedPreferences.getBoolean("isVerify", false)));
                                                // The post is asynchronous and this method returns
                                                // at once. The progress dialog is passed along so
                                                // the handler can close it when the reply arrives.
                                                asyncHttpClient.post(GlobalData.contactSubmitUrl, requestParams, new CustomerContactResponseHandler(customerContactActivity, progressDialog));
                                                return;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                if (progressDialog != null) {
                                                    progressDialog.dismiss();
                                                }
                                                customerContactActivity.findViewById(R.id.btnSubmit).setEnabled(true);
                                                Toast.makeText(customerContactActivity.getActivity(), "Try again or later", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        }
                                        // These throws fire when edtReason or edtName are unset at
                                        // submission. They sit outside the try, so they are not
                                        // caught.
                                        Intrinsics.throwUninitializedProperty("edtReason");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedProperty("edtName");
                                    throw null;
                                } else {
                                    // Reached when the message box is blank after trimming.
                                    Toast.makeText(customerContactActivity.getActivity(), "Please type your problem", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                // Reached when the mobile field is blank after trimming; the
                                // length rule is not checked in that case.
                                Toast.makeText(customerContactActivity.getActivity(), "Please enter your whatsapp mobile number", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // Reached when the email is blank; its format is not checked then.
                        Toast.makeText(customerContactActivity.getActivity(), "Please enter your email address", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The last-name failure refers to the edtSubject field.
                    Toast.makeText(customerContactActivity.getActivity(), "Please enter last name", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The first name failed, so nothing else on the form is examined.
                Toast.makeText(customerContactActivity.getActivity(), "Please enter first name", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
