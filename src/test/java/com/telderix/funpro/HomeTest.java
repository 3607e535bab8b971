/*
 * Checks Home against the stub server through AppDriver, which launches screens under Robolectric,
 * taps views by id and reads back the visible texts and any open dialog. The tests cover the rows
 * and banners built from the server's content, the screens its tabs and buttons open, and the exit
 * confirmation. They also cover the agreement stored in the DataAgree preferences, the promo that
 * depends on whether a partner package is installed, and the user dialog whose required fields
 * follow GlobalData.statusLevel. GlobalData is static, so setUp sets isPro again before each fresh
 * AppDriver, and tearDown closes that driver.
 */
package com.telderix.funpro;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.telderix.funpro.ActivityZamZam.AllNewReleaseActivity;
import com.telderix.funpro.ActivityZamZam.BuyDownloadUPIActivity;
import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity;
import com.telderix.funpro.ActivityZamZam.MovieZamZamActivity;
import com.telderix.funpro.ActivityZamZam.OttCategoryZamZamActivity;
import com.telderix.funpro.ActivityZamZam.SettingZamZamActivity;
import com.telderix.funpro.ActivityZamZam.ZamZamWebShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.measurement.internal.SessionManager;
import host.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home: its rows from the server, the screens it opens, the agreement, the user dialog and the promo. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        globals.GlobalData.isPro = true;
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void homeShowsTheServerRowsAndOpensItsScreens() {
        // A first start has no stored agreement, so the agreement is shown; tapping btnAgree
        // leaves Home as the current screen.
        app.launchApp();
        HomeZamZamActivity home = (HomeZamZamActivity) app.tap("btnAgree");

        List<String> texts = app.texts();
        // containsAll only checks presence, so row order and any extra rows do not matter; the
        // list itself is the failure message.
        assertTrue(texts.toString(), texts.containsAll(List.of("Trial Data", "Trailer: Two Rivers", "New Release", "Bollywood Nights", "Trending Now", "Highway 48")));
        // The banner pager's adapter must hold three items, one per banner the server sent.
        assertEquals(3, ((com.asksira.loopingviewpager.LoopingPagerAdapter) home.bannerPager.getAdapter()).itemList.size());
        // A BitmapDrawable here shows that a picture was actually set on this row image.
        assertTrue(((ImageView) app.find("image#3")).getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, app.find("ivVip").getVisibility());

        // The tabs map in order to tvLan#1 to tvLan#4; for example i = 2 taps tvLan#3 and expects
        // OttCategoryZamZamActivity. Back must then return the same Home instance, so each tab
        // opens on top of Home instead of replacing it.
        Class<?>[] tabs = {MovieZamZamActivity.class, ZamZamWebShowActivity.class, OttCategoryZamZamActivity.class, SettingZamZamActivity.class};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], app.tap("tvLan#" + (i + 1)).getClass());
            assertEquals(home, app.back());
        }
        assertTrue(app.tap("tvSellAllNew") instanceof AllNewReleaseActivity);
        app.back();
        assertTrue(app.tap("ivVip") instanceof BuyDownloadUPIActivity);
        app.back();

        // Back on Home does not leave at once: it asks first, and only tvOk finishes Home.
        app.back();
        app.tap("tvOk");
        assertTrue(home.isFinishing());
    }

    @Test
    public void agreementIsAskedUntilAgreedAndPromoFollowsOnTheNextStart() {
        app.launchApp();
        Activity home = app.current();
        // Disagreeing finishes Home without storing anything.
        app.tap("btnDisagree");
        assertTrue(home.isFinishing());

        // Because nothing was stored, the second start asks for the agreement again.
        app.launchApp();
        app.tap("btnAgree");
        assertNull(app.dialog());
        // Agreeing writes show = true into DataAgree, which later starts read to skip the
        // agreement.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("DataAgree", Context.MODE_PRIVATE).getBoolean("show", false));

        // On the third start the agreement is stored, so the promo's text appears together with
        // Home's rows.
        app.launchApp();
        assertTrue(app.texts().contains("New Hindi and Tamil shows every week. Tap to see what's coming."));
        assertTrue(app.texts().contains("Trending Now"));
    }

    @Test
    public void promoShowsOnlyWhileThePartnerAppIsMissing() {
        // The agreement is written before launch so that the first thing shown is the promo, not
        // the agreement.
        agreed();
        app.launchApp();
        // The promo's Download App button is the last visible text, so the promo sits on top of
        // Home.
        assertEquals("Download App", app.texts().get(app.texts().size() - 1));
        app.tap("imgClose");
        assertNull(app.dialog());
        // The notification icon and then llBottom are tapped, and no dialog may be left open
        // afterwards.
        app.tap("ivNotification");
        app.tap("llBottom");
        assertNull(app.dialog());

        // A package with the partner package name is installed in the shadow package manager. With
        // it present, the next start shows no promo and hides the notification icon.
        PackageInfo partner = new PackageInfo();
        partner.packageName = "com.example.partnerapp";
        partner.applicationInfo = new ApplicationInfo();
        partner.applicationInfo.packageName = partner.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(partner);
        app.launchApp();
        assertNull(app.dialog());
        assertEquals(View.GONE, app.find("ivNotification").getVisibility());
    }

    @Test
    public void userDialogChecksTheFieldsOfTheStatusLevelAndSavesTheProfile() {
        // The device is marked paid for plan 102 before launch; in this state the user dialog is
        // open after agreeing.
        app.server.markPaid(AppDriver.DEVICE_ID, "102");
        app.launchApp();
        HomeZamZamActivity home = (HomeZamZamActivity) app.tap("btnAgree");
        assertNotNull(app.dialog());

        // statusLevel "3": first name (edtEmail), a valid e-mail (edtMobile), a number of 10 or more (edtName).
        submit("", "", "", "Please enter your first name");
        submit("Asha", "asha@", "", "Please enter valid email address");
        submit("Asha", "asha@example.com", "98765", "Please enter your whatsapp mobile number at least 10 digit");

        // This token_codes value makes the app refuse the profile request: the update toast
        // appears and the dialog stays open.
        app.server.setDeviceSetting("token_codes", "0000");
        submit("Asha", "asha@example.com", "+919876543210", "Unauthorised request, please update the app");
        assertNotNull(app.dialog());
        // With this token_codes value the submit raises no toast and closes the dialog.
        app.server.setDeviceSetting("token_codes", "06895863144813312300");
        submit("Asha", "asha@example.com", "+919876543210", null);
        assertNull(app.dialog());
        // Index 1 is used because the refused attempt was the first profile request the stub
        // received. The +91 prefix is dropped, so only the ten digits are sent.
        Map<String, String> sent = app.server.received("profile").get(1);
        assertEquals("Asha/asha@example.com/9876543210", sent.get("name") + "/" + sent.get("email") + "/" + sent.get("mobile_no"));
        assertEquals("9876543210", SessionManager.preferences.getString("userMobile", ""));

        // statusLevel "1": the number alone.
        globals.GlobalData.statusLevel = "1";
        // The status level is changed before the dialog is shown again; at level 1 the dialog
        // hides the e-mail row and needs only the number.
        home.showUserDialog(home);
        assertEquals(View.GONE, app.find("llEmail").getVisibility());
        submit("", "", "9123456780", null);
        // This is the third profile request, so it sits at index 2.
        assertEquals("9123456780", app.server.received("profile").get(2).get("mobile_no"));
    }

    private void agreed() {
        // commit writes synchronously, so the agreement is stored before the app reads it on
        // launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("DataAgree", Context.MODE_PRIVATE).edit().putBoolean("show", true).commit();
    }

    private void submit(String firstName, String email, String number, String toast) {
        // The toast is reset first so that a submit raising no toast reads as null, which is what
        // a null toast argument expects.
        ShadowToast.reset();
        app.type("edtEmail", firstName);
        app.type("edtMobile", email);
        app.type("edtName", number);
        app.tap("btnSubmit");
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
