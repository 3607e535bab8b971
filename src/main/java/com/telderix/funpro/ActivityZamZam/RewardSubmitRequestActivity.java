/*
 * Reward request form with five text fields, an image picker and an upload button. pickImage opens
 * a system chooser for images under request code 2. onActivityResult resolves the returned Uri to
 * a File through FileUtils, keeps it in selectedFile and shows its name. A permission result with
 * code 1 either opens the picker or shows a toast. The back icon and the reset and upload buttons
 * all use RewardSubmitListener, told apart by 0, 1 and 2, and showUploadDialog offers a bottom
 * sheet whose action goes to GenericClickListener.
 */
package com.telderix.funpro.ActivityZamZam;

import app.tasks.DialogCancelListener;

import app.ui.GenericClickListener;
import app.ui.RewardSubmitListener;

import files.FileUtils;
import util.NetworkUtils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telderix.funpro.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class RewardSubmitRequestActivity extends com.telderix.funpro.ActivityZamZam.BasicActivity {

    public static final int defaultCode = 0;

    /**
     * Set to this in onCreate; getActivity throws until then, so pickImage and onActivityResult
     * depend on onCreate having run.
     */
    public Activity activity;
    public AppCompatButton btnUpload;
    public AppCompatEditText edtFifth;
    public AppCompatEditText edtFirst;
    public AppCompatEditText edtFourth;
    public AppCompatEditText edtSecond;
    public AppCompatEditText edtThird;
    public final String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES"};
    /**
     * Tags the picker launch in pickImage and is matched in onActivityResult; it differs from code
     * 1, which onRequestPermissionsResult handles.
     */
    public final int requestCode = 2;
    /**
     * Null until a pick succeeds; a later successful pick replaces it, and a failed one leaves the
     * earlier file in place.
     */
    public File selectedFile;
    public final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public TextView tvImageName;

    public final Activity getActivity() {
        Activity current = this.activity;
        if (current != null) {
            return current;
        }

        Intrinsics.throwUninitializedPropertyAccessException("activity");
        return null;
    }

    /**
     * The host passed in supplies the context for the sheet and its inflater, while the listeners
     * get this activity; the uploader row gets code 3 together with the dialog, and cancelling
     * gets code 6.
     */
    public final void showUploadDialog(Activity host) {
        BottomSheetDialog dialog = new BottomSheetDialog(host);
        View view = LayoutInflater.from(host).inflate(R.layout.layout_uploader, null);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        dialog.setContentView(view);
        view.findViewById(R.id.tvUploader).setOnClickListener(new GenericClickListener(dialog, 3, this));
        dialog.setOnCancelListener(new DialogCancelListener(6, this));
        dialog.show();
    }

    /**
     * Any exception thrown while launching the chooser shows the permission toast and logs the
     * stack trace.
     */
    public final void pickImage() {
        try {
            getActivity().getPackageManager();
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            intent.addCategory("android.intent.category.OPENABLE");
            // The chooser's result comes back through onActivityResult with this request code.
            startActivityIfNeeded(Intent.createChooser(intent, "Select a file"), this.requestCode);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Please allow permission", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks and other request codes are ignored, and the earlier
        // selection stays.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            try {
                // A null intent throws here; like any failure in resolving the path, it lands in
                // the catch, which shows a Try Again toast.
                Intrinsics.checkNotNull(intent);
                Uri data = intent.getData();
                File file = new File(FileUtils.getPath(getActivity(), data));
                // selectedFile is set before the label, so the file is kept even if the label
                // update then throws.
                this.selectedFile = file;
                TextView textView = this.tvImageName;
                if (textView != null) {
                    textView.setText(file.getName());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvImageName");
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Try Again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_submit_request);
        // Must come before getActivity on the next line, which throws while the field is null.
        this.activity = this;
        NetworkUtils.isNetworkAvailable(getActivity());
        // Each field is looked up, null-checked and stored; a missing id stops onCreate here.
        View firstView = findViewById(R.id.edtFirst);
        Intrinsics.checkNotNullExpressionValue(firstView, "findViewById(R.id.edtFirst)");
        Intrinsics.checkNotNullParameter((AppCompatEditText) firstView, "<set-?>");
        this.edtFirst = (AppCompatEditText) firstView;
        View secondView = findViewById(R.id.edtSecond);
        Intrinsics.checkNotNullExpressionValue(secondView, "findViewById(R.id.edtSecond)");
        Intrinsics.checkNotNullParameter((AppCompatEditText) secondView, "<set-?>");
        this.edtSecond = (AppCompatEditText) secondView;
        View thirdView = findViewById(R.id.edtThird);
        Intrinsics.checkNotNullExpressionValue(thirdView, "findViewById(R.id.edtThird)");
        Intrinsics.checkNotNullParameter((AppCompatEditText) thirdView, "<set-?>");
        this.edtThird = (AppCompatEditText) thirdView;
        View fourthView = findViewById(R.id.edtFourth);
        Intrinsics.checkNotNullExpressionValue(fourthView, "findViewById(R.id.edtFourth)");
        Intrinsics.checkNotNullParameter((AppCompatEditText) fourthView, "<set-?>");
        this.edtFourth = (AppCompatEditText) fourthView;
        View fifthView = findViewById(R.id.edtFifth);
        Intrinsics.checkNotNullExpressionValue(fifthView, "findViewById(R.id.edtFifth)");
        Intrinsics.checkNotNullParameter((AppCompatEditText) fifthView, "<set-?>");
        this.edtFifth = (AppCompatEditText) fifthView;
        View imageNameView = findViewById(R.id.tvImageName);
        Intrinsics.checkNotNullExpressionValue(imageNameView, "findViewById(R.id.tvImageName)");
        Intrinsics.checkNotNullParameter((TextView) imageNameView, "<set-?>");
        this.tvImageName = (TextView) imageNameView;
        View uploadView = findViewById(R.id.btnUpload);
        Intrinsics.checkNotNullExpressionValue(uploadView, "findViewById(R.id.btnUpload)");
        Intrinsics.checkNotNullParameter((AppCompatButton) uploadView, "<set-?>");
        this.btnUpload = (AppCompatButton) uploadView;
        // The back icon and the reset button share RewardSubmitListener with codes 0 and 1; the
        // upload button below gets code 2 through the stored btnUpload field.
        findViewById(R.id.ivBack).setOnClickListener(new RewardSubmitListener(this, 0));
        findViewById(R.id.btnReset).setOnClickListener(new RewardSubmitListener(this, 1));
        AppCompatButton appCompatButton = this.btnUpload;
        if (appCompatButton != null) {
            appCompatButton.setOnClickListener(new RewardSubmitListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnUpload");
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the permission request. Only the first result is checked,
        // and a grant opens the picker at once.
        if (requestCode == 1) {
            // An empty result array, which Android delivers when the request is interrupted, falls
            // through to the toast.
            if (grantResults.length != 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImage();
                    return;
                }
            }
            Toast.makeText(getActivity(), "Please allow permission", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        // Runs the network check on every return to the screen, then the inherited refreshData.
        super.onResume();
        NetworkUtils.isNetworkAvailable(this);
        refreshData();
    }
}
