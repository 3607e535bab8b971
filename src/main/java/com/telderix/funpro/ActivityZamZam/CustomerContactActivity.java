/*
 * Runs a support contact form. onCreate binds the name, reason, email, mobile, message and subject
 * fields, shows the info text from GlobalData.message only when it is non-empty, and fixes subject
 * to a default. Clicks go to CustomerContactClickListener codes 0 to 3, for back, more, browse and
 * submit. openFilePicker launches an image chooser under PICK_REQUEST. onActivityResult turns the
 * returned URI into a File through FileUtils.getPath and shows the file name in tvImageName. A
 * granted permission result with request code 1 also opens the picker.
 */
package com.telderix.funpro.ActivityZamZam;

import app.tasks.DialogCancelListener;

import app.measurement.internal.SessionManager;

import app.ui.CustomerContactClickListener;
import app.ui.DialogCloseListener;

import globals.GlobalData;

import util.NetworkUtils;

import dialogs.AlertSheetDialog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telderix.funpro.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import files.FileUtils;

import strings.StringUtils;

/**
 * Contact form that can attach one image. The UPI field is shown only when GlobalData.isUpiEnabled
 * is true at creation.
 */
public final class CustomerContactActivity extends BasicActivity {

    /**
     * Set to this activity at the start of onCreate. getActivity throws if it is read before then.
     */
    public Activity activity;
    public EditText edtEmail;
    public EditText edtMessage;
    public EditText edtMobile;
    public EditText edtName;
    public EditText edtReason;
    public EditText edtSubject;
    public LinearLayout llUpiId;
    /**
     * Set in onActivityResult from the picked image. It stays null until a pick succeeds.
     */
    public File selectedFile;
    public TextView tvImageName;
    public TextView tvmessage;
    /**
     * Storage permissions for older Android versions. STORAGE_PERMISSIONS_33 holds the
     * media-images permission that replaces them from API level 33.
     */
    public final String[] PERMISSIONS_STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public final String[] STORAGE_PERMISSIONS_33 = {"android.permission.READ_MEDIA_IMAGES"};
    /**
     * Replaced with "Other help issue" in onCreate.
     */
    public String subject = "";
    /**
     * Request code for the image chooser. It is distinct from the permission request code 1
     * checked in onRequestPermissionsResult.
     */
    public final int PICK_REQUEST = 2;
    /**
     * True when GlobalData.isUpiEnabled was false at creation. While true, onCreate hides the UPI
     * row and relabels the attachment text.
     */
    public boolean upiHidden;


    public final Activity getActivity() {
        Activity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        return null;
    }

    /**
     * titleMsg must not be null, since equals is called on it.
     */
    public final void showDialog(String message, String titleMsg) {
        // Both the close button and the install button get a DialogCloseListener bound to this
        // dialog, with codes 0 and 1. Cancelling goes to DialogCancelListener with code 5, where
        // ActivityChat uses 2.
        AlertSheetDialog dialog = new AlertSheetDialog(getActivity());
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_alert, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        dialog.setContentView(inflate);
        View btnClose = (ImageView) inflate.findViewById(R.id.btnClose);
        TextView messageTextView = (TextView) inflate.findViewById(R.id.tvMessage);
        TextView titleTextView = (TextView) inflate.findViewById(R.id.tvTitle);
        messageTextView.setText(message);
        titleTextView.setText(titleMsg);
        // An "Alert" title is shown in red
        if (titleMsg.equals("Alert")) {
            titleTextView.setTextColor(Color.RED);
        } else {
            titleTextView.setTextColor(Color.WHITE);
        }
        btnClose.setOnClickListener(new DialogCloseListener(dialog, this, 0));
        inflate.findViewById(R.id.btnInstall).setOnClickListener(new DialogCloseListener(dialog, this, 1));
        dialog.setOnCancelListener(new DialogCancelListener(5, this));
        dialog.show();
    }

    public final EditText getEdtEmail() {
        EditText editText = this.edtEmail;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edtEmail");
        return null;
    }

    public final EditText getEdtMessage() {
        EditText editText = this.edtMessage;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edtMessage");
        return null;
    }

    public final EditText getEdtMobile() {
        EditText editText = this.edtMobile;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("edtMobile");
        return null;
    }

    public final void openFilePicker() {
        try {
            // The package manager is fetched, but the result is not used.
            getActivity().getPackageManager();
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            intent.addCategory("android.intent.category.OPENABLE");
            // The chooser wraps the GET_CONTENT image intent, and its result comes back to
            // onActivityResult under PICK_REQUEST. Any exception thrown while starting it shows
            // the permission toast and prints the stack trace.
            startActivityIfNeeded(Intent.createChooser(intent, "Select a file"), this.PICK_REQUEST);
        } catch (Exception e) {
            CharSequence text = "Please allow permission";
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * A null intent fails checkNotNull, and the catch turns it into a "Try Again" toast. If
     * FileUtils.getPath returns null, the File constructor throws and the same toast is shown.
     * selectedFile is assigned before the label is set.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results with any other request code, or a cancelled pick, are ignored after the super
        // call.
        if (resultCode == Activity.RESULT_OK && requestCode == this.PICK_REQUEST) {
            CharSequence failureText = "Try Again";
            try {
                Intrinsics.checkNotNull(intent);
                Uri uri = intent.getData();
                // The chained assignment stores the File in selectedFile and also keeps it in a
                // local for the label.
                File file = this.selectedFile = new File(FileUtils.getPath(getActivity(), uri));
                TextView textView = this.tvImageName;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvImageName");
                    textView = null;
                }
                textView.setText(file.getName());
            } catch (Exception e) {
                Toast.makeText(getActivity(), failureText, Toast.LENGTH_SHORT).show();
            }
        }
    }


    public static final int initialState = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_contact);
        this.activity = this;
        TextView msgView = (TextView) findViewById(R.id.tvInfo);
        // The availability result is ignored.
        NetworkUtils.isNetworkAvailable(getActivity());
        // Read once at creation, so a later change to GlobalData.isUpiEnabled takes effect only on
        // the next creation.
        this.upiHidden = !GlobalData.isUpiEnabled;

        // The info text is shown only when the display text of GlobalData.message is non-empty;
        // otherwise it is hidden.
        if  ((!Intrinsics.areEqual(StringUtils.toDisplayText(GlobalData.message).toString(), "")))
        {

            msgView.setVisibility(View.VISIBLE);

            // toDisplayText is computed a second time here instead of reusing the value from the
            // check.
            msgView.setText(StringUtils.toDisplayText(GlobalData.message).toString());
        }else {msgView.setVisibility(View.GONE);}

        // The SessionManager is constructed and not kept in any field.
        new SessionManager(getActivity());
        EditText nameView = (EditText) findViewById(R.id.edtName);
        Intrinsics.checkNotNullParameter(nameView, "<set-?>");
        this.edtName = nameView;
        TextView imageNameView = (TextView) findViewById(R.id.tvImageName);
        Intrinsics.checkNotNullParameter(imageNameView, "<set-?>");
        this.tvImageName = imageNameView;
        LinearLayout upiIdView = (LinearLayout) findViewById(R.id.llUpiId);
        Intrinsics.checkNotNullParameter(upiIdView, "<set-?>");
        this.llUpiId = upiIdView;
        EditText reasonView = (EditText) findViewById(R.id.edtReason);
        Intrinsics.checkNotNullParameter(reasonView, "<set-?>");
        this.edtReason = reasonView;
        EditText emailView = (EditText) findViewById(R.id.edtEmail);
        Intrinsics.checkNotNullParameter(emailView, "<set-?>");
        this.edtEmail = emailView;
        EditText mobileView = (EditText) findViewById(R.id.edtMobile);
        Intrinsics.checkNotNullParameter(mobileView, "<set-?>");
        this.edtMobile = mobileView;
        EditText editText = (EditText) findViewById(R.id.edtMessage);
        Intrinsics.checkNotNullParameter(editText, "<set-?>");
        this.edtMessage = editText;

        TextView tvMessageView = (TextView) findViewById(R.id.tvmessage);
        Intrinsics.checkNotNullParameter(tvMessageView, "<set-?>");
        this.tvmessage = tvMessageView;
        EditText subjectView = (EditText) findViewById(R.id.edtSubject);
        Intrinsics.checkNotNullParameter(subjectView, "<set-?>");
        this.edtSubject = subjectView;
        // The subject array is read and null-checked but not stored. subject is set to a fixed
        // string below instead.
        Intrinsics.checkNotNullExpressionValue(getResources().getStringArray(R.array.subject), "getStringArray(...)");

        // CustomerContactClickListener is used with code 0 for back and 1 for more, and below with
        // 2 for browse and 3 for submit.
        findViewById(R.id.btnBack).setOnClickListener(new CustomerContactClickListener(this, 0));
        findViewById(R.id.btnMore).setOnClickListener(new CustomerContactClickListener(this, 1));
        this.subject = "Other help issue";
        // Without UPI support the UPI field is hidden and only a file can be attached
        if (this.upiHidden) {
            LinearLayout linearLayout = this.llUpiId;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("llUpiId");
                linearLayout = null;
            }
            linearLayout.setVisibility(View.GONE);
            TextView textView = this.tvmessage;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvmessage");
                textView = null;
            }
            // The label becomes "Attach File" only in this branch. With UPI enabled, it keeps the
            // text from the layout.
            textView.setText("Attach File");
        }
        findViewById(R.id.btnBrowse).setOnClickListener(new CustomerContactClickListener(this, 2));
        findViewById(R.id.btnSubmit).setOnClickListener(new CustomerContactClickListener(this, 3));
    }

    /**
     * Request code 1 is the permission request. An empty grantResults, as when the request is
     * interrupted, is treated as a denial.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only the first result is checked, so if several permissions were requested, the rest
            // do not affect the outcome.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A grant opens the picker at once and returns, skipping the denial toast.
                openFilePicker();
                return;
            }
            CharSequence text = "Please allow permission";
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The availability result is ignored. handleResume from BasicActivity then runs on every
        // resume.
        NetworkUtils.isNetworkAvailable(this);
        handleResume();
    }
}
