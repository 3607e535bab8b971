package pip;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.util.Rational;

/** Stand-in for the picture-in-picture helpers R8 pulled out of the player (API 26): hand on to the framework. */
public final class PipHelper {
    private PipHelper() {
    }

    public static void setAspectRatio(PictureInPictureParams.Builder builder, Rational aspectRatio) {
        builder.setAspectRatio(aspectRatio);
    }

    public static void enterPip(Activity activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }
}
