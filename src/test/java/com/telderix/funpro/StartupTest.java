/*
 * Follows the start from MainActivity to Home against the stub server. It covers registration, and
 * downloading the content zip only when the server's zip_version is newer than the stored
 * zipVersion. It also covers the allow and restrict lists, expiry of a stored plan, a refused
 * registration and the update offer. The onLeave hook copies MainActivity's texts each time the
 * driver leaves it, so a test can check afterwards whether the splash reached "100 %", the sign
 * that a download ran. Tests change server settings between launches in one test and clear splash
 * before the launch they check.
 */
package com.telderix.funpro;

import android.app.Activity;
import android.view.View;

import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.measurement.internal.SessionManager;
import host.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start-up job from the launcher to Home, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private AppDriver app;
    /**
     * Texts gathered from every MainActivity that was left; they accumulate across launches until
     * a test clears the list.
     */
    private final List<String> splash = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        globals.GlobalData.isPro = true;
        app = new AppDriver();
        // Runs whenever the driver leaves a screen, and keeps only the splash screen's texts.
        app.onLeave = screen -> {
            if (screen instanceof MainActivity) {
                splash.addAll(app.texts());
            }
        };
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void startUpRegistersDownloadsTheContentAndOpensHome() {
        Activity home = app.launchApp();

        assertTrue(home instanceof HomeZamZamActivity);
        assertTrue(splash.contains("100 %"));
        // The download is unpacked into LaFlex under the app's files directory, and home.json must
        // exist there.
        assertTrue(new File(home.getFilesDir(), "LaFlex/home.json").isFile());
        assertEquals(1, SessionManager.preferences.getInt("zipVersion", 0));
        // The registration request carries the driver's device id and the state name.
        Map<String, String> registration = app.server.received("register").get(0);
        assertEquals(AppDriver.DEVICE_ID, registration.get("device_id"));
        assertEquals("maharashtra", registration.get("state"));
    }

    @Test
    public void contentIsDownloadedOnlyWhenTheServerHasANewerVersion() {
        app.launchApp();
        splash.clear();
        // The server's version matches the stored one, so no download runs and the splash never
        // shows 100 %.
        app.launchApp();
        assertFalse(splash.contains("100 %"));

        // A newer server version makes the next start download again and store 2.
        app.server.setDeviceSetting("zip_version", "2");
        splash.clear();
        app.launchApp();
        assertTrue(splash.contains("100 %"));
        assertEquals(2, SessionManager.preferences.getInt("zipVersion", 0));
    }

    @Test
    public void failedContentDownloadKeepsTheContentOfBeforeAndGoesOn() {
        MainActivity[] main = new MainActivity[1];
        // This replaces the splash hook and keeps the last MainActivity the driver left, so the
        // task can be run on it after Home is open.
        app.onLeave = screen -> main[0] = screen instanceof MainActivity ? (MainActivity) screen : main[0];
        Activity home = app.launchApp();

        // The content URL points at a file the stub server does not have, and version 2 is
        // required, so the task tries a download that fails.
        globals.GlobalData.contentZipUrl = app.server.baseUrl() + "/missing.zip";
        main[0].requiredZipVersion = 2;
        new tasks.LoadDataTask(main[0], 0).execute();
        Activity next = app.settle();
        // Even after the failure the task moves on to a new Home, distinct from the earlier one.
        assertTrue(next instanceof HomeZamZamActivity && next != home);
        assertTrue(new File(home.getFilesDir(), "LaFlex/home.json").isFile());
        // The earlier content and stored version 1 are kept, because the failed download records
        // nothing.
        assertEquals(1, SessionManager.preferences.getInt("zipVersion", 0));
    }

    @Test
    public void deviceOutsideTheAllowListGetsTheNoContentSheet() {
        // The device is not in this allow list, so the start stops on MainActivity with the sheet
        // and turns isPro off.
        app.server.setDeviceSetting("allow_restrict", "nepal,bhutan");
        Activity screen = app.launchApp();

        assertTrue(screen instanceof MainActivity);
        assertNotNull(app.dialog());
        assertFalse(globals.GlobalData.isPro);
        app.tap("ivClose");
        assertTrue(screen.isFinishing());

        // A list holding only a comma still leaves the device outside it, and the sheet appears
        // again.
        app.server.setDeviceSetting("allow_restrict", ",");
        assertTrue(app.launchApp() instanceof MainActivity);
        assertNotNull(app.dialog());
    }

    @Test
    public void expiredPlanIsClearedAndAPlanInForceKept() {
        // Being outside the allow list keeps the app on MainActivity, so resolveProStatus can be
        // called on it directly.
        app.server.setDeviceSetting("allow_restrict", "nepal");
        MainActivity main = (MainActivity) app.launchApp();
        main.appStopState = 1;

        // A past expiry clears the subscription and stores an empty expiry.
        SessionManager.setExpiryDate("01-Jan-2020 10:00:00 AM", true);
        main.resolveProStatus();
        assertFalse(SessionManager.isSubscribed());
        assertEquals("", SessionManager.getExpiryDate());

        // An expiry in the future keeps the subscription.
        SessionManager.setExpiryDate("01-Jan-2099 10:00:00 AM", true);
        main.resolveProStatus();
        assertTrue(SessionManager.isSubscribed());
    }

    @Test
    public void restrictedCityGoesHomeWithoutTheContent() {
        // A restrict list naming the device's city still opens Home, but with isPro off and no
        // content download.
        app.server.setDeviceSetting("is_restrict_string", "pakistan,mumbai");
        Activity screen = app.launchApp();

        assertTrue(app.texts().toString(), screen instanceof HomeZamZamActivity);
        assertFalse(globals.GlobalData.isPro);
        assertFalse(splash.contains("100 %"));
    }

    @Test
    public void refusedRegistrationShowsTheServerMessageRetriesAndCloses() {
        // An earlier start's stored answer does not stand in for the refusal.
        app.launchApp();
        // This token_codes value makes the next registration fail; the screen then shows the
        // server's message.
        app.server.setDeviceSetting("token_codes", "0000");
        Activity screen = app.launchApp();

        assertTrue(screen instanceof MainActivity);
        assertTrue(app.texts().toString(), app.find("tvMessage").isShown());
        app.tap("tvTryAgain");
        // Three register requests in all: the first start, the refused start and the retry.
        assertEquals(3, app.server.received("register").size());
        app.tap("ivClose");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void newerAppVersionOffersTheUpdateUnlessForced() {
        // A server app_version above the installed one shows the update offer, which here can be
        // skipped to Home.
        app.server.setDeviceSetting("app_version", "7");
        app.launchApp();
        assertEquals(View.VISIBLE, app.find("tvSkip").getVisibility());
        assertTrue(app.tap("tvSkip") instanceof HomeZamZamActivity);

        // A hard update hides skip, so the start stays on MainActivity.
        app.server.setDeviceSetting("is_hard_update", "true");
        Activity screen = app.launchApp();
        assertTrue(screen instanceof MainActivity);
        assertEquals(View.GONE, app.find("tvSkip").getVisibility());
    }
}
