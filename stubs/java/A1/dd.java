package A1;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import k5.Alpha;
import k5.ii;

/** Stand-in for zxing-android-embedded's BarcodeEncoder: encodes with ZXing core into a black-on-white Bitmap. */
public final class dd {
    /** The folded width and height of encodeBitmap, in pixels. */
    public static final int SIZE = 512;

    private dd() {
    }

    /** encodeBitmap(contents, format, SIZE, SIZE). */
    public static Bitmap e(String contents, Alpha format) throws ii {
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(contents, format.format, SIZE, SIZE);
        } catch (WriterException | IllegalArgumentException e) {
            throw new ii(e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
