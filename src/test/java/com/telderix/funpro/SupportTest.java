/*
 * Drives the support side of the app against the stub server: Settings with its contact row, promo
 * and guide chain, the chat bot and contact form that post requests, the reward claim, Firebase
 * push messages in the foreground and background, and clearing the cache from a guide. Requests
 * run on background threads, so tests wait for their answers with waitFor, which keeps settling
 * the driver until a condition holds or 20 s pass. Static flags and MessagingService's last
 * message are reset in setUp so that nothing carries over from one test to the next.
 */
package com.telderix.funpro;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.telderix.funpro.ActivityZamZam.ActivityChat;
import com.telderix.funpro.ActivityZamZam.AppGuideActivity;
import com.telderix.funpro.ActivityZamZam.CustomerContactActivity;
import com.telderix.funpro.ActivityZamZam.GuideClearAppDataActivity;
import com.telderix.funpro.ActivityZamZam.GuideCustomerContactActivity;
import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity;
import com.telderix.funpro.ActivityZamZam.RewardActivityZamzam;
import com.telderix.funpro.ActivityZamZam.RewardSubmitRequestActivity;
import com.telderix.funpro.ActivityZamZam.SettingZamZamActivity;
import com.telderix.funpro.ExtraClass.MessagingService;
import com.zaldelix.allinplay.ContactUs;
import com.zaldelix.allinplay.videoUtilLib;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.measurement.internal.SessionManager;
import host.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Support chat, contact form, rewards, guides, settings and push messages, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        globals.GlobalData.isPro = true;
        videoUtilLib.isSHOWContactUs = false;
        MessagingService.Companion.setLastMessage(null);
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void settingsShowTheVersionThePromoAndOpenContactAndGuides() {
        openHome();
        Activity settings = app.tapText("Setting");
        assertTrue(settings instanceof SettingZamZamActivity);
        assertTrue(app.texts().contains("Version 1.0"));
        // The server's config shows the contact row and gives its address.
        assertEquals(View.VISIBLE, app.find("llContact").getVisibility());
        assertTrue(app.tap("llContact") instanceof ContactUs);
        // The contact screen shows the support address taken from the server's config.
        assertTrue(app.texts().contains("support@example.com"));
        app.back();

        // From Settings, the promo dialog closes with btnClose. When opened again, btnClick starts
        // an outside intent whose data is the stub server's promo page, found last in app.outside.
        app.tap("llmyAd");
        assertTrue(app.texts().toString(), app.texts().contains("Download App"));
        app.tap("btnClose");
        assertNull(app.dialog());
        app.tap("llmyAd");
        app.tap("btnClick");
        assertEquals(app.server.baseUrl() + "/files/promo.html", app.outside.get(app.outside.size() - 1).getDataString());

        // The guide chain goes from the guide to the customer contact guide to the contact form;
        // three backs unwind it to Settings, so each screen opened on top of the last.
        assertTrue(app.tap("llGuide") instanceof AppGuideActivity);
        assertTrue(app.tap("btnNext3") instanceof GuideCustomerContactActivity);
        assertTrue(app.tap("btnNext") instanceof CustomerContactActivity);
        app.back();
        app.back();
        assertTrue(app.back() instanceof SettingZamZamActivity);
    }

    @Test
    public void chatBotCollectsTheRequestAndShowsTheAnswer() {
        openHome();
        // The chat is opened on top of Home, so closing its answer can return there.
        app.launch(ActivityChat.class, new Intent(RuntimeEnvironment.getApplication(), ActivityChat.class));
        assertTrue(app.texts().toString().contains("Please enter your name"));
        send("Ravi Kumar");
        send("+919876543210");
        // The issue is picked by its visible text, and the following send becomes the message.
        app.tapText("Payment done but subscription not active?");
        send("Paid yesterday, plan not active");
        app.tap("btnSubmit");
        // The chat request goes to the stub on a background thread, so the test waits for the
        // answer dialog.
        waitFor(() -> app.dialog() != null);

        Map<String, String> request = app.server.received("chat").get(0);
        // The +91 prefix is dropped, so only the ten digits are sent.
        assertEquals("9876543210", request.get("mobile_no"));
        assertEquals("Ravi Kumar", request.get("name"));
        // startsWith is used because the issue type is the full text of the chosen option.
        assertTrue(request.get("issue_type").startsWith("Payment done but"));
        assertEquals("Paid yesterday, plan not active", request.get("message"));
        assertTrue(app.texts().contains("Your Request Successfully"));
        assertTrue(app.tap("btnClose") instanceof HomeZamZamActivity);
    }

    @Test
    public void contactFormSendsTheScreenshotAndShowsTheAnswer() {
        openHome();
        CustomerContactActivity form = (CustomerContactActivity) app.launch(CustomerContactActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomerContactActivity.class));
        fillContact("asha@example.com", "+919812345678");
        pickScreenshot("btnBrowse");
        // Picking an image leaves the form holding it as an existing file.
        assertTrue(app.texts().toString(), form.selectedFile.isFile());
        // A screenshot that can no longer be read: the form says so and takes another try.
        File away = new File(form.getCacheDir(), "away.png");
        // Moving the file away makes it unreadable. The submit then only toasts, opens no dialog
        // and re-enables the button for another try.
        assertTrue(form.selectedFile.renameTo(away));
        app.tap("btnSubmit");
        assertEquals("Try again or later", ShadowToast.getTextOfLatestToast());
        assertNull(app.dialog());
        assertTrue(form.findViewById(R.id.btnSubmit).isEnabled());
        // After the file is moved back, the same submit succeeds.
        assertTrue(away.renameTo(form.selectedFile));
        app.tap("btnSubmit");
        waitFor(() -> app.dialog() != null);

        Map<String, String> request = app.server.received("contact").get(0);
        assertEquals("9812345678", request.get("mobile_no"));
        // The form always sends this fixed issue type, and the number goes without its +91 prefix.
        assertEquals("Other help issue", request.get("issue_type"));
        assertTrue(app.texts().toString().contains("with your screenshot has been received"));
        // The submit button is enabled again once the answer arrives, and closing the answer
        // finishes the form.
        assertTrue(form.findViewById(R.id.btnSubmit).isEnabled());
        app.tap("btnClose");
        assertTrue(form.isFinishing());
    }

    @Test
    public void rewardClaimIsSentAndLeadsHome() {
        openHome();
        app.launch(RewardActivityZamzam.class, new Intent(RuntimeEnvironment.getApplication(), RewardActivityZamzam.class)
                .putExtra("HomeGo", true));
        assertTrue(app.tap("btnRedmCoin") instanceof RewardSubmitRequestActivity);
        app.type("edtFirst", "Asha");
        app.type("edtSecond", "Rao");
        app.type("edtThird", "asha@example.com");
        app.type("edtFourth", "9812345678");
        app.type("edtFifth", "asha@upi");
        pickScreenshot("btnUpload");
        app.tap("btnReset");
        waitFor(() -> app.dialog() != null);

        // The claim's name is the first and second fields joined with a space.
        assertEquals("Asha Rao", app.server.received("reward").get(0).get("name"));
        assertTrue(app.tap("tvUploader") instanceof HomeZamZamActivity);
        // After the claim, the review flag is stored in DataAgree.
        assertTrue(app.current().getSharedPreferences("DataAgree", 0).getBoolean("review", false));
    }

    @Test
    public void pushMessageIsShownInTheForegroundAndPostedInTheBackground() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity screen = app.launch(AppGuideActivity.class, new Intent(context, AppGuideActivity.class));
        // While the app is in the foreground, the push appears as in-app text and the current
        // screen stays in place.
        app.push("New shows", "Five new series this week", "2");
        assertTrue(app.texts().contains("Five new series this week"));
        assertEquals(screen, app.current());

        // A process entry with the app's uid marked IMPORTANCE_CACHED makes the app see itself as
        // in the background.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.uid = context.getApplicationInfo().uid;
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        // The message is delivered as a data map with the keys the service reads, including an
        // image URL on the stub server.
        FirebaseMessagingService.deliver(context, Map.of("noti_title", "New shows", "noti_body", "Five new series this week",
                "noti_images", app.server.baseUrl() + "/files/promo_bg.png", "notification_type", "2"));

        // The service stores the type, keeps the message and posts one notification. That
        // notification has the title and a picture loaded from the image URL.
        assertEquals("2", context.getSharedPreferences("NotificationShare", 0).getString("type", ""));
        assertNotNull(MessagingService.Companion.getLastMessage());
        List<Notification> posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("New shows", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(posted.get(0).extras.get(Notification.EXTRA_PICTURE));
        // Tapping the notification opens MainActivity, with the string "2" carried as the int
        // extra nType.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(2, opens.getIntExtra("nType", 0));
    }

    @Test
    public void chatStepsAcceptOnlyANameAndANumberOfTenDigits() {
        ActivityChat chat = (ActivityChat) app.launch(ActivityChat.class, new Intent(RuntimeEnvironment.getApplication(), ActivityChat.class));
        // An empty send toasts for the name and stays on the first step.
        app.tap("btnSend");
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        send("Ravi");
        assertEquals(2, chat.page);
        // A number containing letters is refused with its own toast before the length is checked.
        send("98765abc12");
        assertEquals("Please enter whatsapp mobile number", ShadowToast.getTextOfLatestToast());
        // Five digits give the length toast, and the page stays at 2.
        send("98765");
        assertEquals("Please enter your whatsapp mobile number at least 10 digit", ShadowToast.getTextOfLatestToast());
        assertEquals(2, chat.page);
        // Ten digits move the chat to page 3, where the message field is disabled.
        send("9876543210");
        assertEquals(3, chat.page);
        assertFalse(chat.getEdtMessage().isEnabled());
    }

    @Test
    public void contactFormChecksEachFieldBeforeSending() {
        CustomerContactActivity form = (CustomerContactActivity) app.launch(CustomerContactActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomerContactActivity.class));
        // Each row gives first name, last name, e-mail, number and the expected toast, filling one
        // more field than the row before. Row 5 shows the number's length is checked before the
        // screenshot. Row 7 is +91 and nine spaces, twelve characters, and expects the whats app
        // number toast.
        String[][] cases = {
                {"", "", "", "", "Please enter first name"},
                {"Asha", "", "", "", "Please enter last name"},
                {"Asha", "Rao", "", "", "Please enter your email address"},
                {"Asha", "Rao", "asha@", "", "Please enter valid email address"},
                {"Asha", "Rao", "asha@example.com", "98123", "Please enter your whatsapp mobile number at least 10 digit"},
                {"Asha", "Rao", "asha@example.com", "9812345678", "Please select payment successful screenshot"},
                {"Asha", "Rao", "asha@example.com", "+91         ", "Please enter your whats app mobile number"},
        };
        // No file is held, so rows 1 to 6 meet the screenshot check with nothing selected.
        form.selectedFile = null;
        for (String[] c : cases) {
            // Only the +91 row sets a screenshot path; the file need not exist for the check to
            // pass.
            if (c[3].startsWith("+91")) {
                form.selectedFile = new File(form.getCacheDir(), "shot.png");
            }
            app.type("edtName", c[0]);
            app.type("edtSubject", c[1]);
            app.type("edtEmail", c[2]);
            app.type("edtMobile", c[3]);
            app.type("edtMessage", "Paid, no plan");
            app.tap("btnSubmit");
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // After all refused rows the button is still usable, no dialog is open and no contact
        // request was sent.
        assertTrue(form.findViewById(R.id.btnSubmit).isEnabled());
        assertNull(app.dialog());
        assertTrue(app.server.received("contact").isEmpty());
    }

    @Test
    public void clearingTheCacheRestartsTheAppAndDownloadsTheContentAgain() throws Exception {
        openHome();
        // A file placed in the cache directory shows whether clearing removes it.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin");
        assertTrue(cached.createNewFile());
        app.tapText("Setting");
        app.tap("llGuide");
        assertTrue(app.tap("btnNext2") instanceof GuideClearAppDataActivity);
        app.tap("btnNext");
        assertTrue(app.texts().contains("Are you soure you want clear caches ?"));
        // tvTryAgain confirms the clearing.
        Activity screen = app.tap("tvTryAgain");

        // The cache file is gone, and the app started over to Home. That new start registered a
        // second time and downloaded the content again at version 1.
        assertFalse(cached.exists());
        assertTrue(screen instanceof HomeZamZamActivity);
        assertEquals(2, app.server.received("register").size());
        assertEquals(1, SessionManager.preferences.getInt("zipVersion", 0));
    }

    // ---- what a user does ----

    /** The start as in StartupTest, then the terms agreed to on Home. */
    private void openHome() {
        app.launchApp();
        // Start-up may still be on background work, so the helper waits for Home before agreeing.
        waitFor(() -> app.current() instanceof HomeZamZamActivity);
        app.tap("btnAgree");
    }

    private void send(String text) {
        app.type("edtMessage", text);
        app.tap("btnSend");
    }

    private void fillContact(String email, String mobile) {
        app.type("edtName", "Asha");
        app.type("edtSubject", "Rao");
        app.type("edtEmail", email);
        app.type("edtMobile", mobile);
        app.type("edtMessage", "Paid, no plan");
    }

    /** Taps the browse button, which asks for the gallery permission, and picks an image. */
    private void pickScreenshot(String button) {
        Activity screen = app.tap(button);
        // The button first asks for READ_MEDIA_IMAGES; pick then answers the gallery with an
        // image.
        assertEquals("android.permission.READ_MEDIA_IMAGES", shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        app.pick();
    }

    /** Lets the app's background requests answer (the stub server runs in this JVM). */
    private void waitFor(BooleanSupplier done) {
        // If the deadline passes first, the final assert fails the test.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            app.settle();
        }
        assertTrue(done.getAsBoolean());
    }
}
