/*
 * Runs the app under Robolectric as a user and a device would. The constructor starts StubServer,
 * points the app's config URL property at it, and sets the device id, the developer option and the
 * network from system properties. Screens live on a stack of ActivityControllers. launch pushes
 * one, and settle, which every user action calls last, pumps the main looper, waits for background
 * work and keeps the stack in step with activities the app starts or finishes. Lookups search the
 * dialog showing over the current activity first. close must be called to stop the server.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Consumer;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run under Robolectric: starts the stub server, launches the app as a launcher would,
 * lets the main looper and the app's background work settle, follows each activity the app starts, and taps,
 * types and goes back as a user would. Used by the start command ({@link AppStart}) and by the tests.
 */
public final class AppDriver {
    /**
     * Written to Settings.Secure.ANDROID_ID in the constructor, so the app reads this as the
     * device's id.
     */
    public static final String DEVICE_ID = "5f3a9c0e7b21d468";
    public final StubServer server;
    /**
     * The top entry is the current screen. Each entry is fully set up when pushed; entries below
     * it are paused and stopped, and they are restarted only when everything above them has
     * finished.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The intents the app started that lead outside it (browser, store, permission prompts), in order. */
    public final List<Intent> outside = new ArrayList<>();
    /** Told of each screen the app leaves for a new one, as it was last seen (the start command shows it). */
    public Consumer<Activity> onLeave = activity -> { };

    public AppDriver() throws IOException {
        // The config URL is built from the server's baseUrl() rather than from a fixed address, so
        // the app talks to whatever address the server started on.
        server = StubServer.start(0, new File("stubs/server/data"));
        System.setProperty("funpro.configUrl", server.baseUrl() + StubServer.CONFIG_PATH);
        // The device has its id and is on a Wi-Fi network with internet access; -Dnetwork=none takes the internet
        // away, -Dnetwork=vpn routes it through a VPN, -Ddeveloper=on turns the developer options on.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        // The developer setting is 1 only for -Ddeveloper=on, and 0 otherwise.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "development_settings_enabled",
                "on".equals(System.getProperty("developer")) ? 1 : 0);
        // Unset means "wifi". Any value other than "none" gives internet access. The Wi-Fi
        // transport is always present, and "vpn" adds a VPN transport on top of it, so "none" is
        // Wi-Fi without internet.
        String network = System.getProperty("network", "wifi");
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (!network.equals("none")) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        if (network.equals("vpn")) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        }
        // The capabilities are attached to the current active network, which is the one the app
        // queries.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Registers ScannedMedia under the MediaStore authority, so the app's MediaStore queries
        // and media scans are served by it.
        Robolectric.setupContentProvider(ScannedMedia.class, MediaStore.AUTHORITY);
        // Robolectric decodes no media: each source the media player opens plays as a short clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Starts an activity from the launcher intent of the manifest (or any given intent) and follows it. */
    public Activity launch(Class<? extends Activity> type, Intent intent) {
        // setup() creates, starts and resumes the activity before it is pushed; settle then
        // follows whatever the new screen starts.
        stack.push(Robolectric.buildActivity(type, intent).setup());
        return settle();
    }

    public Activity launchApp() {
        // An explicit launcher intent, so the activity sees the same action and category a home
        // screen would send.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.telderix.funpro.MainActivity");
        return launch(com.telderix.funpro.MainActivity.class, intent);
    }

    /**
     * The downloader's own launcher entry, opened after the app (whose start-up reads the downloader's settings
     * from Remote Config) as a user opens the second icon.
     */
    public Activity launchDownloader() {
        // The start-up's network steps may outlast one quiet spell of settle.
        Activity screen = launchApp();
        // Up to five more settles, each capped at 20 seconds, while MainActivity is still on top
        // and not finishing. The loop stops early once start-up moves on or MainActivity finishes.
        // The downloader is then pushed on top of whatever screen is current.
        for (int i = 0; i < 5 && screen instanceof com.telderix.funpro.MainActivity && !screen.isFinishing(); i++) {
            screen = settle();
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.zaldelix.allinplay.HomeLibeActivity");
        return launch(com.zaldelix.allinplay.HomeLibeActivity.class, intent);
    }

    /** The user copies text in another app. */
    public void copy(String text) {
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("link", text));
    }

    /** The user answers "Allow" to the permissions the current screen last asked for. */
    public Activity allow() {
        // Precondition: the current screen must have requested permissions. A zero-filled results
        // array means every permission is PERMISSION_GRANTED (0), matching the grant given to the
        // application just before.
        ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return settle();
    }

    /**
     * The user picks an image in the picker the current screen opened: the permission answered if it was asked,
     * then the picker's answer, a small made PNG as a gallery (MediaStore) content Uri.
     */
    public Activity pick() {
        Activity screen = current();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Only the first requested permission is checked, and the prompt is answered only if it is
        // not already granted.
        if (asked != null && screen.checkSelfPermission(asked.requestedPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            allow();
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40x60 PNG, registered on the screen's content resolver, so opening the Uri returns
        // these bytes.
        Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri image = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "31");
        shadowOf(screen.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        // The picker is started with startActivityIfNeeded, which Robolectric does not record: the answer goes
        // to the screen's result callback as the system sends it, with the screens' request code 2.
        shadowOf(screen).callOnActivityResult(2, Activity.RESULT_OK, new Intent().setData(image));
        return settle();
    }

    /** The user comes back from the page or app the current screen opened, after half a minute there. */
    public Activity comeBack() {
        // The screen is paused and stopped, and the looper's clock is moved 30 seconds ahead so
        // delayed tasks due in that time run. The screen is then restarted and resumed, as a
        // return to it would do.
        stack.peek().pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        stack.peek().restart().resume();
        return settle();
    }

    /** A push message arrives: the push service hands its data to the app's messaging service. */
    public Activity push(String title, String body, String type) throws ReflectiveOperationException {
        // The push data uses the keys noti_title, noti_body and notification_type.
        FirebaseMessagingService.deliver(RuntimeEnvironment.getApplication(),
                Map.of("noti_title", title, "noti_body", body, "notification_type", type));
        return settle();
    }

    public Activity current() {
        // Null before anything is launched, or once every screen has finished.
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The dialog on top, if one is showing on the current screen (not on a screen under it). */
    public Dialog dialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // A dialog counts only if it is showing and its context unwraps to the current activity. A
        // dialog still open on a screen lower in the stack is ignored.
        return latest != null && latest.isShowing() && activityOf(latest.getContext()) == current() ? latest : null;
    }

    private static Activity activityOf(Context context) {
        // Unwraps wrapper contexts, such as a theme wrapper, until an Activity is found; gives
        // null when the chain ends without one.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Runs the main looper until the app is quiet: no task ran for a while (background threads post their
     * results back), delayed tasks due within a few seconds run, started activities are followed and finished
     * ones are closed.
     */
    public Activity settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Each pass idles the looper, follows activity changes and checks background work, all
        // capped at 20 seconds of wall time. After 600 ms with nothing to do, it looks at the next
        // delayed task. With none, or one more than 5 s away, it stops. Otherwise it moves the
        // clock to that task. For example, a 3 s delayed post is run, while a 10 s one is left
        // pending.
        long deadline = System.currentTimeMillis() + 20_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            boolean worked = false;
            if (!looper.isIdle()) {
                looper.idle();
                worked = true;
            }
            worked |= followActivities();
            worked |= backgroundBusy();
            if (worked) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 600) {
                Duration next = looper.getNextScheduledTaskTime();
                // The looper schedules tasks in uptime milliseconds, so the remaining wait is
                // measured from SystemClock.uptimeMillis(); at least 1 ms is advanced so the loop
                // always moves forward.
                long wait = next.toMillis() - android.os.SystemClock.uptimeMillis();
                if (next.isZero() || wait > 5_000) {
                    break;
                }
                looper.idleFor(Duration.ofMillis(Math.max(wait, 1)));
                quietSince = System.currentTimeMillis();
            }
            // The short real sleep lets background threads run and post their results back to the
            // main looper.
            sleep(20);
        }
        return current();
    }

    /**
     * Background work that will post back is still running: one of the app's AsyncTasks, a Remote Config fetch,
     * an image load or a request the stub server is answering (a slow first run must not pass for quiet).
     */
    private boolean backgroundBusy() {
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // AsyncTask's shared pool counts as busy while it has active or queued tasks, and so does
        // the server while it is answering a request.
        if (tasks.getActiveCount() > 0 || !tasks.getQueue().isEmpty() || server.busy()) {
            return true;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            // Threads with these names count as busy only while RUNNABLE; a waiting or blocked one
            // is treated as idle.
            if (thread.getState() == Thread.State.RUNNABLE
                    && (name.equals("Firebase-RemoteConfig") || name.equals("image-loader"))) {
                return true;
            }
        }
        return false;
    }

    private boolean followActivities() {
        boolean changed = false;
        Intent next;
        // Drains every started intent. Intents that name no app class go to outside and leave the
        // stack unchanged. For each one that does, the top screen is first handed to onLeave, then
        // paused and stopped, and the new activity is built with that intent, so its getIntent
        // returns it.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            Class<? extends Activity> type = activityClass(next);
            if (type == null) {
                System.out.println("[host] started outside the app: " + next);
                outside.add(next);
                continue;
            }
            if (!stack.isEmpty()) {
                onLeave.accept(stack.peek().get());
                stack.peek().pause().stop();
            }
            stack.push(Robolectric.buildActivity(type, next).setup());
            changed = true;
        }
        // Several screens may have finished in one pass; each is popped and destroyed, and the
        // screen that ends up on top is restarted and resumed.
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
            }
            changed = true;
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        // Implicit intents, such as opening a web page, carry no component and are treated as
        // outside the app; so are components whose class cannot be loaded here.
        if (intent.getComponent() == null) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * The view with this id name, in the showing dialog first, else in the current activity; "name#2" is the
     * third view of that id there, in layout order (e.g. a list's items).
     */
    public View find(String idName) {
        Activity activity = current();
        // For "name#2", nth is 2 and the id is looked up for "name", because everything from '#'
        // on is stripped.
        int nth = idName.contains("#") ? Integer.parseInt(idName.substring(idName.indexOf('#') + 1)) : 0;
        int id = activity.getResources().getIdentifier(idName.replaceAll("#.*", ""), "id", activity.getPackageName());
        Dialog dialog = dialog();
        // The dialog is searched first; if it has no such view, the activity is searched.
        View view = dialog != null && dialog.getWindow() != null ? nth(dialog.getWindow().getDecorView(), id, new int[] {nth}) : null;
        if (view == null) {
            view = nth(activity.getWindow().getDecorView(), id, new int[] {nth});
        }
        if (view == null) {
            throw new IllegalArgumentException("no view '" + idName + "' on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    private static View nth(View view, int id, int[] left) {
        // left is one counter shared across the whole depth-first walk, and each match decrements
        // it after comparing. For nth 2, the first two matches leave it at 1 and then 0, and the
        // third match is returned.
        if (view.getId() == id && left[0]-- == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = nth(((ViewGroup) view).getChildAt(i), id, left);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with this id name, through its first clickable parent (a row whose child has the id). */
    public Activity tap(String idName) {
        return click(find(idName));
    }

    /** Taps the row or button showing this text (from its start), through its first clickable parent. */
    public Activity tapText(String shown) {
        Dialog dialog = dialog();
        // Unlike find, this searches only the dialog while one is showing, and never the screen
        // behind it.
        View view = findText((dialog != null ? dialog.getWindow() : current().getWindow()).getDecorView(), shown);
        if (view == null) {
            throw new IllegalArgumentException("no text '" + shown + "' on " + current().getClass().getSimpleName());
        }
        return click(view);
    }

    private Activity click(View view) {
        // Walks up to the first ancestor that is clickable or has a listener. If there is none,
        // the topmost view is clicked.
        while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return settle();
    }

    private static View findText(View view, String shown) {
        // Matches only views actually shown, by prefix of their text, taking the first match in
        // layout order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(shown)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), shown);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public Activity type(String idName, String text) {
        ((EditText) find(idName)).setText(text);
        return settle();
    }

    public Activity back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            // A showing dialog takes the back press instead of the screen.
            dialog.onBackPressed();
        } else {
            current().onBackPressed();
        }
        return settle();
    }

    /** The texts a user sees on the current screen, dialog included, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        // The activity's texts come first and the dialog's are appended after them, so the screen
        // behind a dialog is included too.
        collect(current().getWindow().getDecorView(), out);
        Dialog dialog = dialog();
        if (dialog != null && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with all its children. An empty text
        // falls back to the hint.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the current screen (and the showing dialog over it) to a PNG file. */
    public void screenshot(File file) throws IOException {
        View decor = current().getWindow().getDecorView();
        // Each window is drawn at 1080x1920; the dialog is drawn onto the same bitmap, over the
        // screen.
        Bitmap bitmap = draw(decor, 1080, 1920, null);
        Dialog dialog = dialog();
        if (dialog != null && dialog.getWindow() != null) {
            bitmap = draw(dialog.getWindow().getDecorView(), 1080, 1920, bitmap);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Bitmap draw(View view, int width, int height, Bitmap under) {
        // The width is fixed and the height may be at most 1920; the view is laid out at the
        // height it measured.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, width, view.getMeasuredHeight());
        Bitmap bitmap = under != null ? under : Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (under == null) {
            // The screen is drawn on white. A dialog gets a translucent black layer over the
            // screen and is shifted to the bottom: a dialog 600 high starts at y 1320.
            canvas.drawColor(0xFFFFFFFF);
        } else {
            canvas.drawColor(0x88000000);
            canvas.translate(0, height - view.getMeasuredHeight());
        }
        view.draw(canvas);
        return bitmap;
    }

    public void close() {
        server.stop();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Keeps the interrupt status for the caller instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }
}
