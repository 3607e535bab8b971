/*
 * Bundles many unrelated callback and loader roles into one class: each instance stores a kind
 * code and a target object, and every method casts target to the type it needs. Calling a method
 * on an instance built for another role therefore fails with a ClassCastException. The
 * constructors pick the kind and create or accept the target. The composite-loader methods treat
 * target as a BufferedLoader[] and merge the children's positions. Other methods drive a player
 * menu, measurement sessions, a ContentInfo builder, window insets, a bass-boost control and
 * payment results.
 */
package callbacks;

import app.tasks.ServerHosts;
import app.tasks.UriUtils;

import loaders.BufferedLoader;

import app.measurement.internal.ConsentParser;
import app.measurement.internal.ConsentStatus;
import app.measurement.internal.EventBridge;
import app.measurement.internal.EventLogger;
import app.measurement.internal.LogEventTask;
import app.measurement.internal.MeasurementContext;
import app.measurement.internal.MeasurementLogger;
import app.measurement.internal.MeasurementPrefs;
import app.measurement.internal.MeasurementService;
import app.measurement.internal.SelectionCallback;
import app.measurement.internal.SessionManager;
import app.measurement.internal.SessionTracker;

import compat.ContentInfoApi31;
import compat.ContentInfoBuilder;
import compat.ContentInfoHolder;
import compat.InsetsCompat;
import compat.InsetsImpl;
import compat.InsetsListener;
import compat.ViewCompatHelper;

import segments.SegmentIndex;

import equalizer.EqualizerFragment;
import equalizer.EqualizerState;
import equalizer.StrengthListener;

import work.ResultListener;
import work.TaskResult;
import work.TaskRunner;

import scheduling.WorkQueue;

import runnables.TaskRunnable;

import dialogs.ChoiceClickListener;

import playermenu.BrightnessDialog;
import playermenu.ItemSelectListener;
import playermenu.VolumeDialog;

import menu.MenuItems;

import model.PlayerMenuItem;

import pip.PipHelper;

import alert.DialogBuilder;
import alert.DialogParams;

import util.DialogUtil;

import bottomsheet.BottomSheetCallback;
import bottomsheet.BottomSheetDialog;
import bottomsheet.EdgeToEdgeCallback;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Rational;
import android.view.ContentInfo;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telderix.funpro.ActivityZamZam.BuyDownloadUPIActivity;
import com.telderix.funpro.R;
import com.videoplayerexo.MasterPlayerActivity;

import tracks.TrackInfo;

import trackdialog.TrackDialogBuilder;

import loading.LoadCallback;
import loading.LoadTask;
import loading.TaskLoader;

import retry.RetryAction;

import media.SampleLoadTask;
import media.SamplePeriod;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import collect.CollectionUtil;
import collect.MultiValueMap;

import checks.Preconditions;

import guards.Guard;

import app.ui.AsyncWorkTask;

import payment.PaymentListener;

import paymentmodel.TransactionDetails;

import supply.ObjectSupplier;

import compat.ProviderQuery;

import samples.SampleQueue;

import memory.BufferAllocator;

import drm.DrmProvider;

import pairs.ComponentPair;

import ranges.UriRange;

import wrappers.ValueHolder;

import factories.InstanceFactory;

import defaults.Defaults;

import pools.ObjectPool;

import inputcontent.InputContentApi25;

import forms.FormBuilder;

import threads.WorkerThreadFactory;

import coordinator.ChildLayoutParams;

import app.internal.AppContextHolder;

public class MultiCallback implements ContentInfoBuilder, ProviderQuery, BufferedLoader, PaymentListener, InsetsListener, StrengthListener, SegmentIndex, ResultListener, ItemSelectListener, LoadCallback, ObjectSupplier {
    public static volatile MultiCallback instance;
    // Selects which of the implemented behaviours this instance provides.
    public final int kind;
    /**
     * Role-specific state cast on every call; for example a BufferedLoader[] for the
     * composite-loader methods, a HashSet for getSnapshot, or a ContentInfo.Builder for the
     * content-info setters.
     */
    public Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * An empty, null or longer-than-one-character value maps to UNINITIALIZED, so "ab" is never
     * parsed. Only a single character such as "1" goes through ConsentParser.fromChar. The result
     * is always wrapped as kind 8.
     */
    public static MultiCallback ofSingleChar(String value) {
        ConsentStatus status = !TextUtils.isEmpty(value) && value.length() <= 1 ? ConsentParser.fromChar(value.charAt(0)) : ConsentStatus.UNINITIALIZED;
        return new MultiCallback(8, status);
    }

    @Override
    public long getStartTime() {
        return 0;
    }

    @Override
    public long getMinBufferedPosition() {
        // Starts at Long.MAX_VALUE so any real child position replaces it; children reporting
        // Long.MIN_VALUE are skipped. For positions [500, MIN_VALUE, 300] the result is 300.
        long min = Long.MAX_VALUE;
        for (BufferedLoader loader : (BufferedLoader[]) this.target) {
            long position = loader.getMinBufferedPosition();
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position);
            }
        }
        // If no child reported a position (all MIN_VALUE, or the array is empty), min is still
        // MAX_VALUE and MIN_VALUE is returned instead.
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public void onItemSelected(int position) {
        // Positions 0 to 4 exist in the collapsed five-item menu; positions 5 to 10 exist only
        // after position 0 has expanded it to eleven items. Each branch is a separate if, but a
        // single position matches at most one.
        MasterPlayerActivity activity = (MasterPlayerActivity) this.target;
        if (position == 0) {
            // Collapsing rebuilds the five base items from scratch, which also drops the six extra
            // items and restores the right-arrow icon at slot 0.
            if (activity.menuExpanded) {
                activity.menuItems.clear();
                MenuItems.add(R.drawable.ic_right, "", activity.menuItems);
                MenuItems.add(R.drawable.ic_night, "Night", activity.menuItems);
                MenuItems.add(R.drawable.ic_pip, "Popup", activity.menuItems);
                MenuItems.add(R.drawable.ic_equalizer, "Equalizer", activity.menuItems);
                MenuItems.add(R.drawable.ic_rotate, "Rotate", activity.menuItems);
                activity.menuAdapter.notifyDataSetChanged();
                activity.menuExpanded = false;
            } else {
                // The six extra items are appended only when exactly the five base items are
                // present, so repeated expansion never duplicates them. Slot 0 is then swapped to
                // a left-arrow icon to mark the expanded state.
                if (activity.menuItems.size() == 5) {
                    MenuItems.add(R.drawable.ic_volume_off, "Mute", activity.menuItems);
                    MenuItems.add(R.drawable.ic_volume_up, "Volume", activity.menuItems);
                    MenuItems.add(R.drawable.ic_brightness, "Brightness", activity.menuItems);
                    MenuItems.add(R.drawable.ic_speed, "Speed", activity.menuItems);
                    MenuItems.add(R.drawable.ic_quality, "Quality", activity.menuItems);
                    MenuItems.add(R.drawable.ic_music, "Audio", activity.menuItems);
                }
                activity.menuItems.set(position, new PlayerMenuItem(R.drawable.ic_left, ""));
                activity.menuAdapter.notifyDataSetChanged();
                activity.menuExpanded = true;
            }
        }
        if (position == 1) {
            // Toggles the overlay and relabels the same slot, so the label always names the mode a
            // tap will switch to.
            if (activity.nightMode) {
                activity.nightOverlay.setVisibility(View.GONE);
                activity.menuItems.set(position, new PlayerMenuItem(R.drawable.ic_night, "Night"));
                activity.menuAdapter.notifyDataSetChanged();
                activity.nightMode = false;
            } else {
                activity.nightOverlay.setVisibility(View.VISIBLE);
                activity.menuItems.set(position, new PlayerMenuItem(R.drawable.ic_night, "Day"));
                activity.menuAdapter.notifyDataSetChanged();
                activity.nightMode = true;
            }
        }
        if (position == 2) {
            // Picture-in-picture needs API 26 or later; below that the tap only writes a log
            // entry. The 16:9 ratio is set on the shared params builder before building the
            // params.
            if (Build.VERSION.SDK_INT >= 26) {
                Rational rational = new Rational(16, 9);
                PipHelper.setAspectRatio(activity.pipParamsBuilder, rational);
                PipHelper.enterPip(activity, activity.pipParamsBuilder.build());
            } else {
                Log.wtf("not oreo", "yes");
            }
        }
        if (position == 3) {
            // The container is made visible first, then a new EqualizerFragment replaces whatever
            // it held. The player's audio session id is passed as the argument, so the fragment
            // always targets the current session.
            if (activity.equalizerContainer.getVisibility() == View.GONE) {
                activity.equalizerContainer.setVisibility(View.VISIBLE);
            }
            int audioSessionId = activity.player.audioSessionId;
            // The static theme colour is set before the fragment is created, so the new instance
            // sees it.
            EqualizerFragment.themeColor = Color.parseColor("#1A78F2");
            Bundle bundle = new Bundle();
            bundle.putInt("audio_session_id", audioSessionId);
            Fragment fragment = new EqualizerFragment();
            fragment.setArguments(bundle);
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.equalizer_container, fragment, null);
            transaction.commit();
            activity.menuAdapter.notifyDataSetChanged();
        }
        if (position == 4) {
            // Flips between portrait and landscape; any other reported orientation leaves the
            // request unchanged.
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                activity.menuAdapter.notifyDataSetChanged();
            } else if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                activity.menuAdapter.notifyDataSetChanged();
            }
        }
        if (position == 5) {
            // The muted flag decides the direction; the slot's label and icon are swapped to offer
            // the opposite action next time.
            if (activity.muted) {
                activity.player.setVolume(100.0F);
                activity.menuItems.set(position, new PlayerMenuItem(R.drawable.ic_volume_off, "Mute"));
                activity.menuAdapter.notifyDataSetChanged();
                activity.muted = false;
            } else {
                activity.player.setVolume(0.0F);
                activity.menuItems.set(position, new PlayerMenuItem(R.drawable.ic_volume_up, "unMute"));
                activity.menuAdapter.notifyDataSetChanged();
                activity.muted = true;
            }
        }
        if (position == 6) {
            new VolumeDialog().show(activity.getSupportFragmentManager(), "dialog");
            activity.menuAdapter.notifyDataSetChanged();
        }
        if (position == 7) {
            new BrightnessDialog().show(activity.getSupportFragmentManager(), "dialog");
            activity.menuAdapter.notifyDataSetChanged();
        }
        if (position == 8) {
            DialogBuilder builder = new DialogBuilder(activity);
            builder.setTitle("Select Playback Speed").setPositiveButton("OK", null);
            String[] speeds = {"0.5x", "1x Normal Speed", "1.25x", "1.5x", "2x"};
            // The choice listener gets this object as its context; checkedItem -1 opens the list
            // with no speed preselected.
            ChoiceClickListener clickListener = new ChoiceClickListener(2, this);
            DialogParams params = builder.params;
            params.items = speeds;
            params.itemClickListener = clickListener;
            params.checkedItem = -1;
            params.singleChoice = true;
            builder.create().show();
        }
        if (position == 9) {
            // A null currentInfo means the selector has no track mapping yet, so a toast is shown
            // and no dialog opens.
            TrackInfo info = (TrackInfo) activity.trackSelector.currentInfo;
            if (info == null) {
                Toast.makeText(activity, "Not Found", Toast.LENGTH_SHORT).show();
            } else {
                // Last renderer of type 2 (video) that has tracks.
                int rendererIndex = -1;
                // The loop keeps overwriting rendererIndex, so with video renderers at indexes 0
                // and 2 that both have tracks, 2 is chosen.
                for (int renderer = 0; renderer < info.rendererCount; renderer++) {
                    if (info.trackGroups[renderer].length != 0 && 2 == info.rendererTypes[renderer]) {
                        rendererIndex = renderer;
                    }
                }
                if (rendererIndex == -1) {
                    Toast.makeText(activity, "Not Found", Toast.LENGTH_SHORT).show();
                } else {
                    TrackDialogBuilder dialogBuilder = new TrackDialogBuilder(activity, "Select Quality", activity.trackSelector, rendererIndex);
                    // Code 17 marks the quality dialog's selection callback; the audio branch
                    // below uses 18.
                    dialogBuilder.listener = new SelectionCallback(17);
                    dialogBuilder.build().show();
                }
            }
        }
        if (position == 10) {
            TrackInfo info = (TrackInfo) activity.trackSelector.currentInfo;
            if (info == null) {
                Toast.makeText(activity, "Not Found", Toast.LENGTH_SHORT).show();
            } else {
                // Last renderer of type 1 (audio) that has tracks.
                int rendererIndex = -1;
                // Same scan as the quality branch, but matching renderer type 1, so the last audio
                // renderer with tracks wins.
                for (int renderer = 0; renderer < info.rendererCount; renderer++) {
                    if (info.trackGroups[renderer].length != 0 && 1 == info.rendererTypes[renderer]) {
                        rendererIndex = renderer;
                    }
                }
                if (rendererIndex == -1) {
                    Toast.makeText(activity, "Not Found", Toast.LENGTH_SHORT).show();
                } else {
                    TrackDialogBuilder dialogBuilder = new TrackDialogBuilder(activity, "Select Audio", activity.trackSelector, rendererIndex);
                    dialogBuilder.listener = new SelectionCallback(18);
                    dialogBuilder.build().show();
                }
            }
        }
    }

    @Override
    public long getSegmentCount(long duration) {
        // The segment-index methods describe one segment: count 1, zero offsets and skip, and the
        // same range for every segment number.
        return 1;
    }

    @Override
    public boolean continueLoading(long position) {
        // Records whether any pass advanced any child; the loop itself stops after the first pass
        // with no progress.
        boolean madeProgress = false;
        boolean progressThisPass;
        do {
            // Recomputed each pass because advancing children moves the minimum. A MIN_VALUE
            // result means every child is finished, so the loop exits.
            long nextPosition = getNextSyncTime();
            if (nextPosition == Long.MIN_VALUE) {
                break;
            }
            progressThisPass = false;
            for (BufferedLoader loader : (BufferedLoader[]) this.target) {
                long loaderNextPosition = loader.getNextSyncTime();
                // Advances the children that hold the earliest sync time, plus any child already
                // at or behind the requested position. With children at 100 and 250 and position
                // 200, only the first is advanced on this pass.
                if (loaderNextPosition == nextPosition || (loaderNextPosition != Long.MIN_VALUE && loaderNextPosition <= position)) {
                    progressThisPass |= loader.continueLoading(position);
                }
            }
            madeProgress |= progressThisPass;
        } while (progressThisPass);
        return madeProgress;
    }

    @Override
    public void seekTo(long position) {
        // Every child seeks to the same position; no merged result is kept here.
        for (BufferedLoader loader : (BufferedLoader[]) this.target) {
            loader.seekTo(position);
        }
    }

    @Override
    public void setFlags(int flags) {
        // Used by the kind 16 instance, whose target is the ContentInfo.Builder made from
        // ClipData. setExtras and setData forward the same way.
        ContentInfoApi31.setFlags((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public long getSkipDuration(long segment) {
        return 0;
    }

    @Override
    public long getAdjustedDuration(long time, long duration) {
        return 0;
    }

    public MultiValueMap getRawHelper() {
        return (MultiValueMap) this.target;
    }

    public String getFirstValue(String name) {
        // The name is normalized before lookup, so callers can pass it in any form the map
        // accepts. An empty result gives null rather than throwing.
        AbstractCollection values = ((MultiValueMap) this.target).getAll(MultiValueMap.normalizeKey(name));
        if (values.isEmpty()) {
            return null;
        }
        return (String) CollectionUtil.getFirst(values);
    }

    public Set getSnapshot() {
        Set unmodifiableSet;
        HashSet hashSet = (HashSet) this.target;
        // Collections.unmodifiableSet returns a view, not a copy, so later changes to the set
        // still show through. The lock is held only while the view is created.
        synchronized (hashSet) {
            unmodifiableSet = Collections.unmodifiableSet(hashSet);
        }
        return unmodifiableSet;
    }

    public void checkForegroundSession() {
        // Must run on the measurement worker thread; checkOnWorkerThread enforces this before any
        // preference is read.
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorkerThread();
        MeasurementPrefs prefs = tracker.getPrefs();
        MeasurementService service = (MeasurementService) tracker.service;
        service.clock.getClass();
        // Only an expired session triggers work. The new-session flag is set first, so even if the
        // process is not in the foreground, a later endSessionIfNeeded call will still start the
        // session.
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            tracker.getPrefs().startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // Only a foreground process starts a session right away; background wakeups leave the
            // flag pending.
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                tracker.getLogger().verbose.log("Detected application was in foreground");
                service.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    public void endSessionIfNeeded(long time, boolean flag) {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorkerThread();
        tracker.ensureInitialized();
        // Expiry is checked against the stored state before lastEngagementTime is overwritten with
        // time below. Reordering these steps would test against the new timestamp.
        if (tracker.getPrefs().isSessionExpired(time)) {
            tracker.getPrefs().startNewSession.set(true);
            ((MeasurementService) tracker.service).getLifecycleHelper().onNewSession();
        }
        tracker.getPrefs().lastEngagementTime.set(time);
        // Starts a session when the flag was just set or was left set by an earlier call. This
        // includes a call where startSession ran while the service was disabled, since
        // startSession clears the flag only when enabled.
        if (tracker.getPrefs().startNewSession.get()) {
            startSession(time);
        }
    }

    @Override
    public long getDurationDelta(long duration, long now) {
        return 1;
    }

    public void logEvent(String appId, String name, Bundle bundle) {
        switch (this.kind) {
            // Kind 10 is the client-side path. A non-empty appId is rejected with an
            // IllegalStateException, and an empty one logs an "_err" event under the "auto" origin
            // with the current wall-clock time.
            case 10:
                if (!TextUtils.isEmpty(appId)) {
                    EventLogger eventLogger = (EventLogger) this.target;
                    ((MeasurementService) eventLogger.service).getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                EventLogger eventLogger = (EventLogger) this.target;
                ((MeasurementService) eventLogger.service).clock.getClass();
                eventLogger.logEventWithFlags("auto", "_err", bundle, true, true, System.currentTimeMillis());
                return;
            default:
                // Without an appId the event is dropped, with a warning when a service is
                // available. Otherwise logging is deferred to the bridge's scheduler through a
                // LogEventTask that holds this callback.
                if (TextUtils.isEmpty(appId)) {
                    MeasurementService service = ((EventBridge) this.target).service;
                    if (service != null) {
                        MeasurementLogger logger = service.logger;
                        MeasurementService.checkInitialized(logger);
                        logger.warning.logValue(name, "AppId not known when logging event");
                        return;
                    }
                    return;
                }
                ((EventBridge) this.target).getScheduler().post(new LogEventTask(this, appId, name, bundle));
                return;
        }
    }

    public void startSession(long time) {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkOnWorkerThread();
        MeasurementService service = (MeasurementService) tracker.service;
        // Nothing happens while the service is disabled. In that case startNewSession stays as it
        // was and lastEngagementTime is not updated.
        if (service.isEnabled()) {
            tracker.getPrefs().lastEngagementTime.set(time);
            service.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementLogger logger = tracker.getLogger();
            logger.verbose.logValue(Long.valueOf(elapsedRealtime), "Session started, time");
            // The session id is the start time in whole seconds, so time 1,234,567 ms gives id
            // 1234. The same value is stored as the "_sid" user property, saved in preferences and
            // sent with the "_s" event.
            long sessionId = time / 1000;
            tracker.getEventLogger().setUserProperty(time, Long.valueOf(sessionId), "auto", "_sid");
            tracker.getPrefs().sessionId.set(sessionId);
            // Clearing the flag before logging keeps later endSessionIfNeeded calls from starting
            // a second session for the same id.
            tracker.getPrefs().startNewSession.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            tracker.getEventLogger().logEvent(time, bundle, "auto", "_s");
            // A session-start referrer event ("_ssr") is sent only when a first referrer was
            // recorded; an empty or null value skips it.
            String firstReferrer = tracker.getPrefs().firstReferrer.get();
            if (!TextUtils.isEmpty(firstReferrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", firstReferrer);
                tracker.getEventLogger().logEvent(time, bundle2, "auto", "_ssr");
            }
        }
    }

    @Override
    public void onLoadStarted(LoadTask task, long elapsedTime, long loadDuration) {
        // Only casts the task, so a task that is not a SampleLoadTask throws here. onLoadCompleted
        // behaves the same way.
        SampleLoadTask loadTask = (SampleLoadTask) task;
    }

    @Override
    public void stopAndNotify(TaskResult result) {
        ((TaskRunner) this.target).controller.engine.stop();
        WorkQueue workQueue = ((TaskRunner) this.target).workQueue;
        synchronized (workQueue) {
            if (workQueue.pending) {
                workQueue.flush();
            }
        }
        ((TaskRunner) this.target).handler.post(new TaskRunnable(this, 12, result));
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        // acquireUnstableContentProviderClient returns null when no provider matches the URI, so
        // the kind 6 instance may hold null; release is skipped then.
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public void onCues(List list) {
    }

    @Override
    public boolean isAnyChildReady() {
        // Returns true on the first ready child; an empty array gives false.
        for (BufferedLoader loader : (BufferedLoader[]) this.target) {
            if (loader.isAnyChildReady()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RetryAction onLoadError(LoadTask task, IOException error, int errorCount) {
        SampleLoadTask loadTask = (SampleLoadTask) task;
        // The check on loadingFinished has no effect on the result: every error is answered with
        // NO_RETRY.
        if (!((SamplePeriod) this.target).loadingFinished) {
            ((SamplePeriod) this.target).dispatcher.getClass();
        }
        return TaskLoader.NO_RETRY;
    }

    @Override
    public ContentInfoHolder buildInfo() {
        // Builds the platform ContentInfo from the wrapped builder and wraps it twice for callers
        // that expect the compat holder.
        return new ContentInfoHolder(new ValueHolder(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        // A missing client or a RemoteException gives a null cursor rather than an exception. The
        // selection is fixed as "query = ?", so selectionArgs must supply exactly one value.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public long adjustLatency(long segment, long duration) {
        return duration;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        switch (this.kind) {
            case 1:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // Repeated identical insets return at once without requesting layout again.
                if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
                    coordinatorLayout.mLastInsets = insets;
                    boolean willNotDraw = true;
                    // A status-bar background is drawn only when the top inset is positive. The
                    // view must keep drawing if it either paints that background or has its own
                    // background, so willNotDraw is cleared in either case.
                    boolean drawStatusBar = insets.getTopInset() > 0;
                    coordinatorLayout.mDrawStatusBarBackground = drawStatusBar;
                    if (drawStatusBar || coordinatorLayout.getBackground() != null) {
                        willNotDraw = false;
                    }
                    coordinatorLayout.setWillNotDraw(willNotDraw);
                    InsetsImpl impl = insets.impl;
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap viewMap = ViewCompatHelper.viewMap;
                            if (childAt.getFitsSystemWindows()) {
                                if (((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                                    break;
                                }
                            }
                        }
                    }
                    // Layout is requested only when the insets actually changed; the insets are
                    // always returned unchanged.
                    coordinatorLayout.requestLayout();
                }
                return insets;
            default:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                // Any callback built from earlier insets is removed first, so only the one for the
                // latest insets stays registered.
                BottomSheetCallback callback = bottomSheetDialog.edgeToEdgeCallback;
                if (callback != null) {
                    bottomSheetDialog.behavior.callbacks.remove(callback);
                }
                // The new callback is stored on the dialog before being added, so the next insets
                // change can find and remove it.
                EdgeToEdgeCallback edgeToEdgeCallback = new EdgeToEdgeCallback(bottomSheetDialog.bottomSheet, insets);
                bottomSheetDialog.edgeToEdgeCallback = edgeToEdgeCallback;
                ArrayList arrayList = bottomSheetDialog.behavior.callbacks;
                if (!arrayList.contains(edgeToEdgeCallback)) {
                    arrayList.add(bottomSheetDialog.edgeToEdgeCallback);
                }
                return insets;
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoApi31.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void setStrength(int progress) {
        // Scales the seek position to the bass boost strength range.
        float scaled = ((float) progress) * 52.63158f;
        // The shared static state is updated before the effect call, so it keeps the new value
        // even if setStrength throws. The saved settings copy is updated only after a successful
        // call.
        EqualizerState.bassStrength = (short) scaled;
        try {
            ((EqualizerFragment) this.target).bassBoost.setStrength((short) scaled);
            EqualizerState.settings.bassStrength = EqualizerState.bassStrength;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTransactionCancelled() {
        // A cancelled payment reopens the plan dialog so the user can choose again.
        BuyDownloadUPIActivity buyDownloadUPIActivity = (BuyDownloadUPIActivity) this.target;
        BuyDownloadUPIActivity.showPlanDialog(buyDownloadUPIActivity, buyDownloadUPIActivity.getActivity());
    }

    @Override
    public void onTransactionCompleted(TransactionDetails details) {
        BuyDownloadUPIActivity buyDownloadUPIActivity = (BuyDownloadUPIActivity) this.target;
        // Status ordinal 0 reopens the plan dialog, 1 activates the plan, and every other status
        // is ignored.
        switch (details.status.ordinal()) {
            case 0:
                BuyDownloadUPIActivity.showPlanDialog(buyDownloadUPIActivity, buyDownloadUPIActivity.getActivity());
                return;
            case 1:
                int i = BuyDownloadUPIActivity.DEFAULT_INDEX;
                DialogUtil.dismissProgress(buyDownloadUPIActivity.getActivity());
                Date time = Calendar.getInstance().getTime();
                Calendar instance = Calendar.getInstance();
                instance.setTime(time);
                int planType = buyDownloadUPIActivity.planType;
                // Calendar field 5 is DATE and 2 is MONTH: plan type 0 adds planTime days, and
                // every other type adds planTime months to the current time.
                if (planType == 0) {
                    instance.add(5, buyDownloadUPIActivity.planTime);
                } else if (planType != 1) {
                    instance.add(2, buyDownloadUPIActivity.planTime);
                } else {
                    instance.add(2, buyDownloadUPIActivity.planTime);
                }
                // The expiry is formatted in the default locale with a 12-hour clock and an AM/PM
                // marker.
                String format = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.getDefault()).format(instance.getTime());
                // The SessionManager instance is discarded; the code that follows uses only its
                // static members.
                new SessionManager(buyDownloadUPIActivity.getActivity());
                // Plan type 2 stores the marker "freepack" instead of the computed date.
                if (buyDownloadUPIActivity.planType == 2) {
                    SessionManager.setExpiryDate("freepack", true);
                } else {
                    SessionManager.setExpiryDate(format, true);
                }
                String name = buyDownloadUPIActivity.getSubscribePlan().getName();
                SharedPreferences.Editor editor = SessionManager.editor;
                // Each editor reference is null-checked before it is written; the plan name and
                // product name are saved with separate apply calls.
                Guard.requireNonNull(editor);
                editor.putString("planName", name).apply();
                String productName = buyDownloadUPIActivity.getSubscribePlan().getProductName();
                SharedPreferences.Editor editor2 = SessionManager.editor;
                Guard.requireNonNull(editor2);
                editor2.putString("planProductName", productName).apply();
                // Background work starts only after the expiry and plan details have been queued
                // for saving.
                new AsyncWorkTask(buyDownloadUPIActivity).execute(new String[0]);
                return;
            default:
                return;
        }
    }

    @Override
    public long getDurationOffset(long duration, long now) {
        return 0;
    }

    @Override
    public void onLoadCompleted(LoadTask task, long elapsedTime, long loadDuration, boolean released) {
        SampleLoadTask loadTask = (SampleLoadTask) task;
    }

    @Override
    public long getNextSyncTime() {
        // Same merge as getMinBufferedPosition, applied to next sync times: [MIN_VALUE, 40, 90]
        // gives 40, and all MIN_VALUE gives MIN_VALUE.
        long min = Long.MAX_VALUE;
        for (BufferedLoader loader : (BufferedLoader[]) this.target) {
            long next = loader.getNextSyncTime();
            if (next != Long.MIN_VALUE) {
                min = Math.min(min, next);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public Object buildSampleQueue() {
        ComponentPair pair = (ComponentPair) this.target;
        // The pair's first element must be a BufferAllocator and its second a DrmProvider; a new
        // queue is built on every call.
        return new SampleQueue((BufferAllocator) pair.first, (DrmProvider) pair.second);
    }

    @Override
    public long getUnsetDuration(long duration, long now) {
        // This is Long.MIN_VALUE + 1, returned whatever the arguments.
        return -9223372036854775807L;
    }

    @Override
    public UriRange getSegmentUri(long segment) {
        return (UriRange) this.target;
    }

    @Override
    public void setData(Uri uri) {
        ContentInfoApi31.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    public MultiCallback(MeasurementContext context) {
        this.kind = 9;
        // Rejects a null context before storing it; kind 9 is fixed here.
        Preconditions.checkNotNull(context);
        this.target = context;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    public MultiCallback(int kind) {
        this.kind = kind;
        // Kind 3 holds the shared Defaults.DEFAULT and kind 22 an ObjectPool built with 5. Every
        // other kind gets an empty HashSet, which is what getSnapshot expects.
        switch (kind) {
            case 3:
                this.target = Defaults.DEFAULT;
                return;
            case 22:
                this.target = new ObjectPool(5);
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    public MultiCallback(String action, Bundle bundle) {
        this.kind = 4;
        // A null bundle becomes an empty one, so the URI is built without query values. The path
        // is the API version followed by "/dialog/" and the action.
        if (bundle == null) {
            bundle = new Bundle();
        }
        this.target = UriUtils.buildUri(ServerHosts.getDialogAuthority(), AppContextHolder.getApiVersion() + "/dialog/" + action, bundle);
    }

    public MultiCallback(ValueHolder holder) {
        this.kind = 25;
        // The holder's value must be an InstanceFactory; its create result becomes the target.
        this.target = ((InstanceFactory) holder.value).create();
    }

    public MultiCallback(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 27;
        // API 25 and later wrap the content in InputContentApi25; older releases use FormBuilder
        // with code 15 and the same three arguments.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentApi25(uri, clipDescription, uri2);
        } else {
            this.target = new FormBuilder(uri, clipDescription, uri2, 15);
        }
    }

    public MultiCallback(Context context, Uri uri) {
        this.kind = 6;
        // The client may be null when no provider serves the URI; close and queryProvider both
        // allow for that.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public MultiCallback(WorkerThreadFactory threadFactory) {
        this.kind = 15;
        // With no core threads, an unbounded maximum and a SynchronousQueue, each task is handed
        // to an idle thread or runs on a new one. Threads that sit idle for 60 seconds end, so an
        // idle pool holds no threads.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public MultiCallback(ClipData clipData, int source) {
        this.kind = 16;
        // The builder created here is the one that setFlags, setExtras, setData and buildInfo
        // later use.
        this.target = ContentInfoApi31.createBuilder(clipData, source);
    }
}
