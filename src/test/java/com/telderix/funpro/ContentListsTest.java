/*
 * Robolectric tests that drive the app through AppDriver as a user would. Each test starts the
 * app, accepts the agreement if asked, opens a list screen directly, then taps or types. It checks
 * the shown texts, row counts, the screen that opened and the player's media state. Every test
 * gets a fresh driver, and whether the stub server marks the device paid decides if a tap reaches
 * the player or the purchase screen.
 */
package com.telderix.funpro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telderix.funpro.ActivityZamZam.AllZamZamActivity;
import com.telderix.funpro.ActivityZamZam.BuyDownloadUPIActivity;
import com.telderix.funpro.ActivityZamZam.MovieZamZamActivity;
import com.telderix.funpro.ActivityZamZam.OttCategoryZamZamActivity;
import com.telderix.funpro.ActivityZamZam.OttVideoZamZamActivity;
import com.telderix.funpro.ActivityZamZam.SearchZamZamActivity;
import com.telderix.funpro.ActivityZamZam.ZamZamWebShowActivity;
import com.videoplayerexo.MasterPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import globals.GlobalData;
import host.AppDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The content lists, search, a series' episodes and the player, from Home's start, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ContentListsTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // Each test starts with isPro set and allVideos empty, so static state from an earlier
        // test in the same JVM does not carry over.
        GlobalData.isPro = true;
        GlobalData.allVideos.clear();
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The start-up job, then Home (after the agreement on the first run), as a user opens the app. */
    private void startHome() {
        Activity screen = app.launchApp();
        // The start-up's network steps may outlast one quiet spell of settle.
        for (int i = 0; i < 5 && screen instanceof MainActivity; i++) {
            screen = app.settle();
        }
        // The agreement is asked for only while the "show" flag in DataAgree is unset, so a second
        // startHome in the same test skips the tap.
        if (!screen.getSharedPreferences("DataAgree", 0).getBoolean("show", false)) {
            app.tap("btnAgree");
        }
    }

    private Activity open(Class<? extends Activity> screen) {
        // Starts the screen by its own intent rather than through Home's tabs, so each test
        // reaches a list in one step.
        return app.launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private RecyclerView list() {
        return (RecyclerView) app.find("rvVideo");
    }

    /** Taps the grid's item: a poster's card, or the whole row. */
    private Activity tapItem(int index) {
        View row = list().getChildAt(index);
        View card = row.findViewById(R.id.cvPoster);
        (card != null ? card : row).performClick();
        return app.settle();
    }

    @Test
    public void listsShowTheExtractedContentWithPosters() {
        startHome();
        open(MovieZamZamActivity.class);
        // Six movie rows come from the stub server, and a BitmapDrawable on the first poster shows
        // that an image was set on it.
        assertEquals(6, list().getChildCount());
        assertTrue(app.texts().containsAll(List.of("Movie", "Monsoon Express", "Cricket Fever")));
        ImageView poster = list().getChildAt(0).findViewById(R.id.ivThumbnail);
        assertTrue(poster.getDrawable() instanceof BitmapDrawable);
        // On each list screen back first clears a typed search.
        app.type("edtSearch", "monsoon");
        assertTrue(app.back() instanceof MovieZamZamActivity);

        open(OttCategoryZamZamActivity.class);
        assertEquals(3, list().getChildCount());
        app.type("edtSearch", "drama");
        assertTrue(app.back() instanceof OttCategoryZamZamActivity);
        // The category's picture, whose row holds the listener.
        Activity videos = app.tap("ivCategory#2");
        assertTrue(videos instanceof OttVideoZamZamActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Drama", "Two Rivers", "Letters from Shimla")));
        assertEquals(4, list().getChildCount());
        app.type("edtSearch", "rivers");
        assertTrue(app.back() instanceof OttVideoZamZamActivity);
    }

    @Test
    public void seriesWithoutItsOwnVideoOpensItsEpisodes() {
        startHome();
        open(ZamZamWebShowActivity.class);
        assertTrue(app.texts().containsAll(List.of("Web Show", "Gully Detectives", "Campus Days", "The Spice Route")));
        app.type("edtSearch", "campus");
        assertTrue(app.back() instanceof ZamZamWebShowActivity);

        // Index 1 is Campus Days, which has no video of its own, so it opens the episode list.
        // That list's texts must match in exactly this order.
        Activity episodes = tapItem(1);
        assertTrue(episodes instanceof AllZamZamActivity);
        assertEquals(List.of("Campus Days", "Search", "Campus Days - Episode 1", "Campus Days - Episode 2", "Campus Days - Episode 3"), app.texts());
        app.tap("btnBack");
        assertTrue(app.current() instanceof ZamZamWebShowActivity);
    }

    @Test
    public void playerPlaysTheVideoWithItsTitleAndItsMenuActs() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created is recorded, so the last one in the list belongs to the player
        // screen.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The device is marked paid before start-up, so the tap reaches the player rather than the
        // purchase screen.
        app.server.markPaid(AppDriver.DEVICE_ID, "102");
        startHome();
        open(MovieZamZamActivity.class);
        MasterPlayerActivity player = (MasterPlayerActivity) tapItem(1);

        assertTrue(app.texts().contains("The Last Rickshaw"));
        ShadowMediaPlayer media = players.get(players.size() - 1);
        // The player must stream the second movie's file from the stub server's address.
        assertEquals(DataSource.toDataSource(app.server.baseUrl() + "/files/media/clip2.mp4"), media.getDataSource());
        // A short clip may already have finished during settle, so both STARTED and
        // PLAYBACK_COMPLETED are accepted.
        assertTrue(media.getState().toString(), media.getState() == ShadowMediaPlayer.State.STARTED
                || media.getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);

        // Menu rows by position: 0 opens the 11-row menu, 1 night mode, 3 the equalizer, 5 mute
        // (left volume 0), 8 the speed dialog, 10 a "Not Found" toast, 4 landscape orientation (0)
        // and 2 picture-in-picture.
        menu(player, 0);
        assertEquals(11, player.menuList.getChildCount());
        menu(player, 1);
        assertEquals(View.VISIBLE, player.nightOverlay.getVisibility());
        assertTrue(app.texts().contains("Day"));
        menu(player, 3);
        assertEquals(View.VISIBLE, player.equalizerContainer.getVisibility());
        assertTrue(app.texts().contains("Bass"));
        menu(player, 5);
        assertEquals(0f, media.getLeftVolume(), 0f);
        menu(player, 8);
        assertTrue(app.texts().containsAll(List.of("Select Playback Speed", "1x Normal Speed")));
        // The speed dialog is dismissed so the next menu click reaches the activity, not the
        // dialog.
        app.dialog().dismiss();
        menu(player, 10);
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
        menu(player, 4);
        assertEquals(0, player.getRequestedOrientation());
        menu(player, 2);
        assertTrue(player.isInPictureInPictureMode());
    }

    private void menu(MasterPlayerActivity player, int row) {
        player.menuList.getChildAt(row).performClick();
        app.settle();
    }

    @Test
    public void searchKeepsNamesContainingTheTypedTextInAnyCase() {
        startHome();
        assertTrue(app.tap("ivSearch") instanceof SearchZamZamActivity);
        // An empty search lists every entry: 6 movies plus 12 and 9 more, 27 in all.
        assertEquals(6 + 12 + 9, list().getChildCount());
        app.type("edtSearch", "monsoon");
        assertTrue(app.texts().containsAll(List.of("Monsoon Express", "Steel Monsoon")));
        // Matching ignores case, so "EPISODE 2" finds one episode in each of the three series.
        app.type("edtSearch", "EPISODE 2");
        assertEquals(3, list().getChildCount());
        assertTrue(app.texts().containsAll(List.of("Gully Detectives - Episode 2", "Campus Days - Episode 2", "The Spice Route - Episode 2")));
        app.type("edtSearch", "no such title");
        assertEquals(0, list().getChildCount());
        // Clearing the text brings back all 27 rows.
        app.type("edtSearch", "");
        assertEquals(27, list().getChildCount());

        // Back first clears a typed search, then leaves.
        app.type("edtSearch", "rain");
        app.back();
        assertEquals("", ((android.widget.EditText) app.find("edtSearch")).getText().toString());
        assertEquals(27, list().getChildCount());
        assertFalse(app.back() instanceof SearchZamZamActivity);
    }

    @Test
    public void aVideoPlaysOnlyWithAnActivePlan() {
        startHome();
        open(MovieZamZamActivity.class);
        // Without a plan, tapping the first movie opens the purchase screen instead of the player.
        assertTrue(tapItem(0) instanceof BuyDownloadUPIActivity);
        open(ZamZamWebShowActivity.class);
        // The first tap opens a series' episodes and the second taps an episode, which is also
        // held back without a plan.
        tapItem(0);
        assertTrue(tapItem(2) instanceof BuyDownloadUPIActivity);

        // Once the server marks the device paid, the start-up runs again and the same first movie
        // now opens the player with its title.
        app.server.markPaid(AppDriver.DEVICE_ID, "101");
        startHome();
        open(MovieZamZamActivity.class);
        assertTrue(tapItem(0) instanceof MasterPlayerActivity);
        assertTrue(app.texts().contains("Monsoon Express"));
    }
}
