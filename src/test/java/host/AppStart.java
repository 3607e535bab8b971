/*
 * Runs the app from the command line through AppDriver and reports every screen it reaches. The
 * run builds an AppDriver, applies device.* properties as the server's device settings, and
 * launches the app or the downloader entry. It then maps each step of the steps property onto one
 * AppDriver action. show prints the screen's class, its texts and any new toast, and saves a
 * numbered PNG. It also serves as the onLeave hook, so a screen is captured before the next one
 * covers it.
 */
package host;

import android.app.Activity;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The start command (see README): starts the stub server and the app under Robolectric, then runs the steps
 * given in the system property {@code steps}, separated by ';': {@code tap:<id name>} ({@code <id name>#n}: the n-th view
 * of that id, from 0), {@code text:<shown text>} (taps what shows it, e.g. a list row), {@code type:<id name>=<text>},
 * {@code back}, {@code copy:<text>} (copied in another app), {@code allow} (the permission dialog's answer),
 * {@code pick} (an image picked in the picker the screen opened), {@code return} (back from the page or app the
 * screen opened, after a while), {@code push:<title>|<body>|<type>} (a push message arrives);
 * {@code -Ddevice.<key>=<value>} sets a server setting of the device; {@code -Dlaunch=downloader} opens the
 * downloader's launcher entry after the app's start; {@code -Dnetwork=none|vpn} and {@code -Ddeveloper=on} set the
 * device's state (see {@link AppDriver}). After the start and after each step it prints the screen's visible texts
 * (and the toast the step raised) and writes a PNG of it to target/screens/. It is not a test: surefire runs it only
 * when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * shot numbers the PNG files in order. toast holds the last toast printed, so each toast is
     * printed only once.
     */
    private int shot;
    private Toast toast;

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        app.onLeave = screen -> show(app, "leaving", screen);
        // -Ddevice.<key>=<value> sets one of the server's settings for this device (e.g. -Ddevice.PaymentType=3).
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("device.")) {
                // Drops the 7-character "device." prefix, leaving the setting's key for the
                // server.
                app.server.setDeviceSetting(key.substring("device.".length()), System.getProperty(key));
            }
        }
        // The server is stopped in finally, even when a step throws.
        try {
            show(app, "start", "downloader".equals(System.getProperty("launch")) ? app.launchDownloader() : app.launchApp());
            String steps = System.getProperty("steps", "");
            // An empty or unset property, or a trailing ';', gives empty steps, which are skipped.
            for (String step : steps.split(";")) {
                step = step.trim();
                if (step.isEmpty()) {
                    continue;
                }
                Activity screen;
                if (step.equals("back")) {
                    screen = app.back();
                } else if (step.equals("allow")) {
                    screen = app.allow();
                } else if (step.equals("pick")) {
                    screen = app.pick();
                } else if (step.equals("return")) {
                    screen = app.comeBack();
                } else if (step.startsWith("push:")) {
                    // With a limit of 3, any further '|' stays in the type part. A message with
                    // fewer than two '|' has too few parts, and indexing them throws.
                    String[] message = step.substring(5).split("\\|", 3);
                    screen = app.push(message[0], message[1], message[2]);
                } else if (step.startsWith("copy:")) {
                    app.copy(step.substring(5));
                    // Copying does not settle, since the app sees nothing until the user pastes.
                    screen = app.current();
                } else if (step.startsWith("tap:")) {
                    screen = app.tap(step.substring(4));
                } else if (step.startsWith("text:")) {
                    screen = app.tapText(step.substring(5));
                } else if (step.startsWith("type:") && step.contains("=")) {
                    // The text is split at the first '=', so "type:edtLink=a=b" types "a=b" into
                    // edtLink.
                    int eq = step.indexOf('=');
                    screen = app.type(step.substring(5, eq), step.substring(eq + 1));
                } else {
                    // An unknown step ends the run; the remaining steps are not run.
                    throw new IllegalArgumentException("unknown step: " + step);
                }
                show(app, step, screen);
            }
        } finally {
            app.close();
        }
    }

    private void show(AppDriver app, String step, Activity screen) {
        String name = screen == null ? "none" : screen.getClass().getSimpleName();
        // The line marks when a dialog is showing over the screen.
        System.out.println("=== after " + step + ": " + name + (app.dialog() != null ? " (dialog)" : ""));
        if (screen == null) {
            return;
        }
        for (String text : app.texts()) {
            System.out.println("  | " + text.replace('\n', ' '));
        }
        // Toasts are compared by identity with the last one printed, so a toast left over from an
        // earlier step is not printed again.
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Files are named like "03-HomeLibeActivity.png". The counter advances even when the
        // picture cannot be written.
        File png = new File("target/screens", String.format("%02d-%s.png", shot++, name));
        try {
            app.screenshot(png);
            System.out.println("  [" + png + "]");
        } catch (java.io.IOException e) {
            System.out.println("  [no picture: " + e + "]");
        }
    }
}
