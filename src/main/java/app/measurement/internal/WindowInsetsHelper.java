/*
 * Static wrappers around newer platform calls. Two of them read SDK extension versions, and four
 * set or clear the light appearance of the status bar and the navigation bar. SdkExtensions and
 * WindowInsetsController exist only on newer Android releases, so callers must check the API level
 * before calling any of these.
 */
package app.measurement.internal;

import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static int getExtensionVersionR() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    /**
     * setSystemBarsAppearance changes only the bits in its mask, which is the second argument.
     * Passing the flag as both value and mask turns that one flag on and leaves the other
     * appearance flags as they were.
     */
    public static void setLightStatusBar(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /**
     * A value of 0 with the flag as mask turns off only that flag.
     */
    public static void clearLightStatusBar(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setLightNavigationBar(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightNavigationBar(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static int getExtensionVersionSdk() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
