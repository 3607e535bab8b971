/*
 * Handles clicks on the QR payment screen, choosing the action by mode. Mode 0 goes back, 1 saves
 * the QR image once the needed media or storage permission is granted, and 2 opens the customer
 * contact screen. Any other value opens a guide video in the YouTube app or, if that fails,
 * through the web intent.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telderix.funpro.ActivityZamZam.CustomerContactActivity;
import com.telderix.funpro.ActivityZamZam.PaymentZamZamQRCodeActivity;

import globals.GlobalData;
import kotlin.jvm.internal.Intrinsics;

public final class QrScreenClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentZamZamQRCodeActivity activity;

    public QrScreenClickListener(PaymentZamZamQRCodeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PaymentZamZamQRCodeActivity paymentZamZamQRCodeActivity = this.activity;
        switch (mode) {
            case 0: {
                int code = PaymentZamZamQRCodeActivity.defaultCode;
                paymentZamZamQRCodeActivity.onBackPressed();
                break;
            }
            case 1: {
                int code = PaymentZamZamQRCodeActivity.defaultCode;
                // From API 33, image reads are governed by READ_MEDIA_IMAGES, so only that
                // permission is checked there; 0 is PackageManager.PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(paymentZamZamQRCodeActivity.getActivity(), "android.permission.READ_MEDIA_IMAGES") != 0) {
                        Activity activity = paymentZamZamQRCodeActivity.getActivity();
                        String[] permissions = paymentZamZamQRCodeActivity.mediaPermissions;
                        Intrinsics.checkNotNull(permissions);
                        // Requests the mediaPermissions array with request code 1. The image is
                        // not saved on this click even if access is then granted.
                        ActivityCompat.requestPermissions(activity, permissions, 1);
                        break;
                    } else {
                        paymentZamZamQRCodeActivity.saveQrImage();
                        break;
                    }
                } else {
                    // Below API 33, both write and read external storage must be granted. If
                    // either is missing, the storagePermissions array is requested with the same
                    // code 1.
                    int writeState = ContextCompat.checkSelfPermission(paymentZamZamQRCodeActivity.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");
                    int readState = ContextCompat.checkSelfPermission(paymentZamZamQRCodeActivity.getActivity(), "android.permission.READ_EXTERNAL_STORAGE");
                    if (writeState == 0 && readState == 0) {
                        paymentZamZamQRCodeActivity.saveQrImage();
                        break;
                    } else {
                        Activity activity2 = paymentZamZamQRCodeActivity.getActivity();
                        String[] permissions2 = paymentZamZamQRCodeActivity.storagePermissions;
                        Intrinsics.checkNotNull(permissions2);
                        ActivityCompat.requestPermissions(activity2, permissions2, 1);
                        break;
                    }
                }
            }
            case 2: {
                int code = PaymentZamZamQRCodeActivity.defaultCode;
                paymentZamZamQRCodeActivity.startActivity(new Intent(paymentZamZamQRCodeActivity.getActivity(), CustomerContactActivity.class));
                break;
            }
            default: {
                int code = PaymentZamZamQRCodeActivity.defaultCode;
                String videoId = GlobalData.guideVideoId;
                // Throws NullPointerException if guideVideoId is null, before either intent is
                // built.
                Intrinsics.checkNotNullParameter(videoId, "youtubeID");
                // For an id abc, the app intent's URI is the vnd.youtube scheme followed by abc,
                // and the web intent puts abc into the watch page's v parameter.
                Intent appIntent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:" + videoId));
                Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.youtube.com/watch?v=" + videoId));
                try {
                    paymentZamZamQRCodeActivity.startActivity(appIntent);
                } catch (ActivityNotFoundException e) {
                    // no YouTube app, open in the browser instead
                    paymentZamZamQRCodeActivity.startActivity(webIntent);
                }
                break;
            }
        }
    }
}
