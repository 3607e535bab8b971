/*
 * Drives the downloader screen as a user would, through AppDriver, and checks the results on disk,
 * on screen and in the shared preferences. Each test gets a fresh AppDriver from setUp, and
 * tearDown stops its server. Every test reaches HomeLibeActivity through launchDownloader, which
 * runs the main app's start-up first. The tests then tap and type by view id name and answer
 * permission prompts with allow. Downloaded files are compared with media under the server's data
 * folder.
 */
package com.zaldelix.allinplay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.videoplayerexo.LocalPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import dev.shreyaspatil.easyupipayment.ui.PaymentChooseActivity;
import host.AppDriver;
import paymentmodel.TransactionStatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The downloader module from its launcher entry: download and play, my downloads, the purchase gate. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
    /**
     * The link the first and third tests download; the first test shows that the server resolves
     * it to the bytes of clip1.mp4.
     */
    private static final String LINK = "https://videos.example.com/watch/monsoon-trailer";
    private AppDriver app;
    private File folder;

    @Before
    public void setUp() throws Exception {
        // Both values are static and so outlive a test, which is why they are reset before each
        // one. With no payment answer queued, a purchase ends as cancelled, as the purchase test
        // shows.
        globals.GlobalData.isPro = true;
        PaymentChooseActivity.setNextResult(null);
        app = new AppDriver();
        // The folder where the app saves downloads and where My Downloads lists from: FunPro
        // inside the public Downloads directory.
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "FunPro");
    }

    @After
    public void tearDown() {
        app.close();
    }

    private HomeLibeActivity downloader() {
        return (HomeLibeActivity) app.launchDownloader();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void pastedLinkIsResolvedDownloadedWithProgressAndPlayed() throws Exception {
        HomeLibeActivity home = downloader();
        app.copy(LINK);
        app.tap("ivPaste");
        assertEquals(LINK, home.edtLink.getText().toString());
        app.tap("llDownload");
        // The download starts only after the storage permission is granted; allow grants it and
        // settles until the download and its progress updates have posted back.
        app.allow();

        // getPath gives the saved file, which must sit directly in the folder and match clip1.mp4
        // byte for byte.
        File file = new File(home.getPath());
        assertEquals(folder, file.getParentFile());
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/files/media/clip1.mp4").toPath()), Files.readAllBytes(file.toPath()));
        assertEquals("100 %", text(home.tvDownloadP));
        assertEquals(View.VISIBLE, home.ivPlay.getVisibility());

        // Tapping the download row opens the player with the saved path as its "url" extra and
        // "download" as its title.
        LocalPlayerActivity player = (LocalPlayerActivity) app.tap("llDownloadUI");
        assertEquals("download", text(player.titleView));
        assertEquals(home.getPath(), player.getIntent().getStringExtra("url"));
        assertEquals(View.GONE, player.loadingView.getVisibility());
        // No toast at all means no error message was raised anywhere along the path.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void myDownloadsListsTheFolderFromTheMediaStoreAndPlaysARow() throws Exception {
        downloader();
        folder.mkdirs();
        // The file is copied in after the app has started and just before My Downloads opens, not
        // during start-up.
        Files.copy(new File("stubs/server/data/files/media/clip2.mp4").toPath(), new File(folder, "instaVideo100.mp4").toPath());

        Activity list = app.tap("llmyDownload");
        assertTrue(list instanceof MyDownloadVideo);
        // The first argument prints the screen's texts when the assertion fails.
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("Download", "instaVideo100.mp4")));
        LocalPlayerActivity player = (LocalPlayerActivity) app.tap("llMainView");
        assertEquals("instaVideo100.mp4", text(player.titleView));
        assertEquals(new File(folder, "instaVideo100.mp4").getPath(), player.getIntent().getStringExtra("url"));
    }

    @Test
    public void laterDownloadsNeedTheLifetimePlanThatOnlyAPaidAnswerBuys() {
        HomeLibeActivity home = downloader();
        // Marks the free first download as used, so the next download stops at the purchase gate,
        // which shows the plan price.
        home.getSharedPreferencesLocal().edit().putString("firstTimeData", "CompletedFirstTimeDownload").commit();
        app.type("edtLink", LINK);
        app.tap("llDownload");
        assertTrue(app.texts().contains("₹ 99"));

        // With no answer queued, buying reports a cancel and the BuyLocalPlan flag stays false;
        // back then leaves the payment screen.
        app.tap("btnBuyPlan");
        assertTrue(app.texts().contains("Payment Cancel"));
        assertFalse(home.getSharedPreferencesLocal().getBoolean("BuyLocalPlan", false));
        app.back();

        // Only a queued SUCCESS makes the next payment succeed; the VIP icon reopens the plan
        // screen.
        PaymentChooseActivity.setNextResult(TransactionStatus.SUCCESS);
        app.tap("ivVip");
        app.tap("btnBuyPlan");
        assertTrue(app.texts().contains("Payment Successful"));
        ((AlertDialog) app.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertTrue(home.getSharedPreferencesLocal().getBoolean("BuyLocalPlan", false));
        assertEquals(View.GONE, home.ivVip.getVisibility());

        // With the plan bought, the same link now downloads past the gate.
        app.tap("llDownload");
        app.allow();
        assertTrue(new File(home.getPath()).isFile());
    }

    @Test
    public void linkMustBeGivenValidPermittedAndKnownToTheResolver() {
        HomeLibeActivity home = downloader();
        // An empty field and then text that is not a URL are each rejected by a toast, before any
        // permission is asked.
        app.tap("llDownload");
        assertEquals("Please enter or paste instagram url", ShadowToast.getTextOfLatestToast());
        app.type("edtLink", "not a link");
        app.tap("llDownload");
        assertEquals("Please enter or paste valid url", ShadowToast.getTextOfLatestToast());

        app.type("edtLink", "https://videos.example.com/watch/unknown");
        app.tap("llDownload");
        // A denial is delivered directly with request code 1 and two results of -1, which is
        // PERMISSION_DENIED.
        home.onRequestPermissionsResult(1, home.permissions(), new int[]{-1, -1});
        assertEquals("Please allow permission", ShadowToast.getTextOfLatestToast());
        app.tap("llDownload");
        app.allow();
        // After the permission is allowed, the unknown link fails at the resolver: no dialog opens
        // and getPath stays empty.
        assertEquals("Url not valid or not public", ShadowToast.getTextOfLatestToast());
        assertNull(app.dialog());
        assertEquals("", home.getPath());
    }

    @Test
    public void myDownloadsShowsOnlyVideosDirectlyInTheAppFolder() throws Exception {
        downloader();
        // The sibling's path starts with the folder's own path (FunPro2), and inner is a
        // subfolder. Both hold a scanned video that must not be listed, so neither a prefix match
        // on the path nor a recursive match would pass.
        File sibling = new File(folder.getPath() + "2");
        File inner = new File(folder, "old");
        for (File dir : new File[]{sibling, inner}) {
            dir.mkdirs();
            Files.copy(new File("stubs/server/data/files/media/clip3.mp4").toPath(), new File(dir, "other.mp4").toPath());
        }
        MediaScannerConnection.scanFile(app.current(), new String[]{new File(sibling, "other.mp4").getPath(), new File(inner, "other.mp4").getPath()}, null, null);

        MyDownloadVideo list = (MyDownloadVideo) app.tap("llmyDownload");
        assertFalse(app.texts().contains("other.mp4"));
        // With nothing to list, the error text is shown.
        assertEquals(View.VISIBLE, list.getTvError().getVisibility());
    }
}
