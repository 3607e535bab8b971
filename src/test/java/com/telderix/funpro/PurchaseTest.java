/*
 * Walks plan purchase from Home's VIP button through each payment mode set by the stub server's
 * PaymentType setting. Mode "0" opens the UPI screen, which hands payment to the UPI app chooser.
 * Mode "3" opens the web screen, which sends an order and opens the gateway page. Mode "4" opens
 * the UPI screen whose accept leads to a QR code. The chooser's answer is queued with
 * PaymentChooseActivity.setNextResult, and a plan is granted only when that answer or the server's
 * plan status says paid. The tests read the outcome from SessionManager and from the requests the
 * stub server received.
 */
package com.telderix.funpro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;


import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.telderix.funpro.ActivityZamZam.BuyDownloadUPIActivity;
import com.telderix.funpro.ActivityZamZam.BuyDownloadWbActivity;
import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity;
import com.telderix.funpro.ActivityZamZam.PaymentZamZamQRCodeActivity;
import com.telderix.funpro.ActivityZamZam.PlanInfoZamZamActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.measurement.internal.SessionManager;
import dev.shreyaspatil.easyupipayment.ui.PaymentChooseActivity;
import host.AppDriver;
import paymentmodel.TransactionStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Plan purchase from Home's VIP button: UPI, web payment, QR code and plan info, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        globals.GlobalData.isPro = true;
        globals.GlobalData.isSubscribed = false;
        // With no queued result the chooser answers unpaid, which the UPI tests rely on until one
        // of them queues SUCCESS.
        PaymentChooseActivity.setNextResult(null);
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** Starts the app with the server's payment mode and taps Home's VIP button. */
    private Activity vip(String paymentType) {
        // The app reads the payment mode during start-up, so it is set before launchApp.
        app.server.setDeviceSetting("PaymentType", paymentType);
        app.launchApp();
        // Only the first start in a test shows the agreement;
        // paymentModeRoutesTheBuyButtonsAndTheLockedVideoGate calls vip twice and finds it stored
        // the second time.
        if (app.texts().contains("Agree")) {
            app.tap("btnAgree");
        }
        return app.tap("ivVip");
    }

    /** Taps a view whose work ends in an intent that leaves the app; answers that intent. */
    private Intent tapOutside(String idName) {
        // The view is clicked directly and the helper waits itself, because the leaving intent is
        // started only after background work finishes.
        app.find(idName).performClick();
        Intent next = null;
        // The helper tries up to 500 rounds of 20 ms, about 10 s in all. Each round runs pending
        // main-thread work and peeks at the next started activity without removing it. next stays
        // null if nothing is started in time.
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        app.settle();
        return next;
    }

    /**
     * Returns today plus the given months in the same dd-MMM-yyyy form that stored expiries begin
     * with, using the default locale's month names. Callers compare with startsWith because the
     * stored expiry also carries a time. Calendar clamps the day, so 30 Nov plus 3 months gives 28
     * or 29 Feb.
     */
    private static String inMonths(int months) {
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.MONTH, months);
        return new SimpleDateFormat("dd-MMM-yyyy").format(expiry.getTime());
    }

    @Test
    public void upiScreenAsksTheUpiAppAndAnUnpaidAnswerOffersThePlanAgain() {
        Activity screen = vip("0");
        assertTrue(screen instanceof BuyDownloadUPIActivity);
        // Buy plan shows the terms with an Accept choice.
        app.tap("btnBuyPlan");
        assertTrue(app.texts().contains("Accept"));

        // With no queued result the UPI app answers unpaid, so the plan dialog returns with its
        // price. GlobalData.notes holds the payee that was handed to the UPI app.
        app.tap("cvAccept");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Quarterly") && texts.contains("₹ 249"));
        assertEquals("funpro.pay@okaxis", globals.GlobalData.notes);
        // Paying again from the plan dialog asks the UPI app with the other payee.
        app.tap("btnCardPayment");
        assertEquals("funpro.alt@ybl", globals.GlobalData.notes);
        // After the second unpaid answer, the dialog also offers to pay later; rlPayLater closes
        // it.
        assertTrue(app.texts().contains("Pay later"));
        app.tap("rlPayLater");
        assertTrue(app.dialog() == null);
    }

    @Test
    public void webScreenOpensTheGatewayPageAndTheReturnAsksTheServer() {
        assertTrue(vip("3") instanceof BuyDownloadWbActivity);
        app.tap("btnBuyPlan");
        // The first order carries plan 103 and rePay 1. The page then opened is the stub server's
        // /pay path for that order.
        Intent page = tapOutside("btnAccept");
        Map<String, String> order = app.server.received("order").get(0);
        assertEquals("103", order.get("plan_id"));
        assertEquals("1", order.get("rePay"));
        assertEquals(app.server.baseUrl() + "/pay/ORD1001", page.getDataString());

        // Away on the gateway page for more than 10 s: back in the app, the server is asked for the plan.
        app.comeBack();
        // Coming back after the long absence sends one plan-status request; the plan is unpaid, so
        // the watch-ad option is offered.
        assertEquals(1, app.server.received("plan-status").size());
        assertTrue(app.texts().contains("Watch ad"));
        app.tap("back_btn");

        // The gateway's link back into the app asks too; the retry dialog orders again with rePay 0.
        app.launch(BuyDownloadWbActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("funpro://payment?payment_status=failed")));
        // The deep link sends a second plan-status request. The retry dialog's order then goes out
        // with rePay 0, and the plan stays ungranted because the stub has no paid mark.
        assertEquals(2, app.server.received("plan-status").size());
        tapOutside("btn_order_now");
        assertEquals("0", app.server.received("order").get(1).get("rePay"));
        assertFalse(SessionManager.isSubscribed());
    }

    @Test
    public void qrScreenShowsTheUpiCodeOfThePriceAndSavesIt() throws Exception {
        // In mode 4, accepting the terms on the UPI screen opens the QR code screen.
        vip("4");
        app.tap("btnBuyPlan");
        Activity qr = app.tap("cvAccept");
        assertTrue(qr instanceof PaymentZamZamQRCodeActivity);
        assertTrue(app.texts().containsAll(List.of("₹ 249", "Quarterly Subscription plan")));
        // The drawable's bitmap is read row by row into ARGB pixels, with stride equal to the
        // width. ZXing then decodes them after hybrid binarization; decode throws if no code is
        // found, which fails the test.
        Bitmap code = ((BitmapDrawable) ((ImageView) app.find("qrImage")).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The code's URI carries the payee, INR as the currency and 249 as the amount, matching
        // the Quarterly price on screen.
        assertEquals("upi://pay?pa=funpro.pay@okaxis&cu=INR&am=249", text);

        // Saving asks for the permission first, then writes the picture and has it scanned.
        app.tap("saveQr");
        // Tapping saveQr only requests the storage permission; the last requested permission is
        // that request.
        ShadowActivity.PermissionsRequest request = shadowOf(qr).getLastRequestedPermission();
        assertNotNull(request);
        // Granting in the shadow application makes the screen's later permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // Robolectric does not answer the request by itself, so the result is delivered by hand.
        // new int[n] holds zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every permission
        // reads as granted.
        qr.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        // The saved picture is the first path handed to the media scanner, and it must be
        // non-empty.
        String saved = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(saved, saved.endsWith("myQR.png") && new File(saved).length() > 0);
    }

    @Test
    public void planInfoFromSettingsShowsTheStoredPlan() {
        app.launchApp();
        app.tap("btnAgree");
        // The expiry and plan names are stored straight into SessionManager, as a completed
        // purchase would leave them.
        SessionManager.setExpiryDate("01-Jan-2099 10:00:00 AM", true);
        SessionManager.editor.putString("planName", "Yearly").putString("planProductName", "FunPro Yearly Pack").apply();
        app.tapText("Setting");
        assertTrue(app.tap("llPlanInfo") instanceof PlanInfoZamZamActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Yearly", "FunPro Yearly Pack",
                "Your plan expires on 01-Jan-2099 10:00:00 AM")));
        app.tap("ivBack");

        // The expiry value freepack makes the plan info show the lifetime labels instead of a
        // date.
        SessionManager.setExpiryDate("freepack", true);
        app.tap("llPlanInfo");
        assertTrue(app.texts().containsAll(List.of("Life Time Free", "Life Time")));
    }

    @Test
    public void unpaidStaysUnpaidAndOnlyAPaidAnswerGrantsThePlanWithItsExpiry() {
        vip("0");
        app.tap("btnBuyPlan");
        app.tap("cvAccept");
        // An unpaid answer grants nothing and sends no payment record to the server.
        assertFalse(SessionManager.isSubscribed());
        assertTrue(app.server.received("payment").isEmpty());

        // SUCCESS is queued for the next chooser answer, which btnCardPayment triggers with the
        // second payee. The plan is Quarterly, so the expiry is three months from today. The
        // record carries plan 103 and that payee.
        PaymentChooseActivity.setNextResult(TransactionStatus.SUCCESS);
        app.tap("btnCardPayment");
        assertTrue(SessionManager.isSubscribed());
        assertTrue(SessionManager.getExpiryDate(), SessionManager.getExpiryDate().startsWith(inMonths(3)));
        Map<String, String> record = app.server.received("payment").get(0);
        assertEquals("103", record.get("plan_id"));
        assertEquals("funpro.alt@ybl", record.get("upi_id"));
        // btnPay on the success screen leads back to Home.
        assertTrue(app.tap("btnPay") instanceof HomeZamZamActivity);
    }

    @Test
    public void webPaymentCountsOnlyWhatTheServerSaysIsPaidOrHeld() {
        vip("3");
        // The success status in the link alone does not grant the plan: the server is still asked,
        // and it has no paid mark yet.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("funpro://payment?payment_status=success"));
        app.launch(BuyDownloadWbActivity.class, back);
        assertFalse(SessionManager.isSubscribed());

        // With plan 103 held, the app goes to Home with the paymentHold extra, and the plan stays
        // ungranted.
        app.server.markHeld(AppDriver.DEVICE_ID, "103");
        Activity home = app.launch(BuyDownloadWbActivity.class, back);
        assertTrue(home instanceof HomeZamZamActivity);
        assertTrue(home.getIntent().getBooleanExtra("paymentHold", false));
        assertFalse(SessionManager.isSubscribed());

        // With plan 102 paid, the plan is granted for one month. The screen shows it as Monthly at
        // ₹ 99, and Order now leads to Home.
        app.server.markPaid(AppDriver.DEVICE_ID, "102");
        app.launch(BuyDownloadWbActivity.class, back);
        assertTrue(SessionManager.isSubscribed());
        assertTrue(SessionManager.getExpiryDate(), SessionManager.getExpiryDate().startsWith(inMonths(1)));
        assertTrue(app.texts().containsAll(List.of("Monthly", "₹ 99", "Order now")));
        assertTrue(app.tap("btn_order_now") instanceof HomeZamZamActivity);
    }

    @Test
    public void paymentModeRoutesTheBuyButtonsAndTheLockedVideoGate() {
        assertTrue(vip("3") instanceof BuyDownloadWbActivity);
        assertTrue(vip("4") instanceof BuyDownloadUPIActivity);
        // The retry dialog of the web screen follows the mode too: QR code for mode 4.
        app.launch(BuyDownloadWbActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("funpro://payment?payment_status=failed")));
        assertTrue(app.tap("btn_order_now") instanceof PaymentZamZamQRCodeActivity);

        // The mode is switched back to 3 and the app restarted so that the new setting is read.
        app.server.setDeviceSetting("PaymentType", "3");
        app.launchApp();
        // onNoSession is called the way a locked video would call it, and it opens the web
        // purchase screen.
        player.VideoLauncher.onNoSession(app.current());
        assertTrue(app.settle() instanceof BuyDownloadWbActivity);
    }
}
