package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.telderix.funpro.ActivityZamZam.PaymentZamZamQRCodeActivity;
import com.zaldelix.allinplay.HomeLibeActivity;

/**
 * Scan-completion callback. Mode 0 ignores the result; mode 1 and any other value forward path and
 * uri to HomeLibeActivity code.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int mode;

    public MediaScanListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (mode) {
            // Only reads defaultCode; path and uri are dropped.
            case 0: {
                int code = PaymentZamZamQRCodeActivity.defaultCode;
                break;
            }
            case 1: {
                HomeLibeActivity.onMediaScanned(path, uri);
                break;
            }
            default: {
                HomeLibeActivity.onMediaScanned(path, uri);
                break;
            }
        }
    }
}
