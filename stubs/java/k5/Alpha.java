package k5;

import com.google.zxing.BarcodeFormat;

/** Stand-in for ZXing's BarcodeFormat under this renamed name; hands on to the real one. */
public enum Alpha {
    QR_CODE(BarcodeFormat.QR_CODE);

    public final BarcodeFormat format;

    Alpha(BarcodeFormat format) {
        this.format = format;
    }
}
