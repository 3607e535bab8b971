/*
 * Runs the launch screen. onCreate first requests the notification permission where needed, then
 * stops at a blocking dialog if a VPN is active, the network is down or developer settings are on.
 * Otherwise it sets up the messaging topic and token and starts a Remote Config fetch. The routing
 * methods then use shared state to choose an outcome: fields set here, static GlobalData values
 * and SessionManager preferences. They compare the device's country fields against comma-separated
 * lists, decide GlobalData.isPro, and either open HomeZamZamActivity and finish, or show an update
 * or retry bottom sheet. Several steps finish in listeners or tasks that call back into the public
 * methods here, so these methods must stay public.
 */
package com.telderix.funpro;

import callbacks.IndexedCallback;

import app.tasks.DialogCancelListener;
import app.tasks.MultiTask;

import splash.AlertButtonListener;
import L0.ApiResponseHandler;
import splash.DialogClickListener;
import startup.UserInfoTask;
import splash.TaskResultListener;
import tasks.LoadDataTask;

import app.measurement.internal.MainThreadExecutor;
import app.measurement.internal.SessionManager;

import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;
import tasks.TaskOnStopListener;
import tasks.TaskRelay;

import globals.GlobalData;

import topics.TopicLock;
import topics.TopicSubscriptionRequest;

import remoteconfig.ActivateContinuation;
import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigProvider;

import collections.CollectionsUtils;
import collections.EmptyList;
import collections.ListFactory;

import fetch.ConfigStorage;
import fetch.FetchContinuation;
import fetch.FetchType;
import fetch.RemoteConfigImpl;

import executors.DirectExecutor;

import scheduling.TaskScheduler;

import runnables.IndexedRunnable;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.tt;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.telderix.funpro.ActivityZamZam.BasicActivity;
import com.telderix.funpro.ActivityZamZam.HomeZamZamActivity;
import com.google.android.gms.internal.measurement.IndexedConnectionListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.loopj.android.http.AsyncHttpClient;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import lifecycle.LifecycleHelperFragment;

/**
 * Every public method here can be entered from a callback object holding this activity, so each
 * one must work whenever its listener fires, not only in the order onCreate starts them.
 */
public final class MainActivity extends BasicActivity {

    public static final int DEFAULT_VALUE = 0;

    public final native String dataNamess();

    /**
     * Read only by resolveProStatus: 1 routes by the stored subscription flag, 2 always routes as
     * not subscribed, and any other value routes by GlobalData.isPro.
     */
    public int appStopState;
    public Activity activityRef;
    public SessionManager dataStore;
    /**
     * Together with secondApiPending, makes startFallbackFetch run UserInfoTask while either flag
     * is true; each flag is cleared when its request branch gives up.
     */
    public boolean firstApiPending;
    /**
     * When true, showPopup makes the update sheet impossible to dismiss and hides its skip button.
     */
    public boolean forcedUpdate;
    public boolean paymentHold;
    public final ActivityResultLauncher permissionLauncher;
    public boolean pendingRequest;
    public RemoteConfig remoteConfig;
    /**
     * checkCountry compares this with the stored "zipVersion" (default 0), so a value of 0 or less
     * never triggers LoadDataTask.
     */
    public int requiredZipVersion;
    public boolean secondApiPending;
    public TextView statusText;
    public int notificationType;
    public int lastVersion;
    /**
     * A comma-separated list, lowercased before it is split. When it is empty,
     * GlobalData.transactionId is used as the list instead.
     */
    public String restrictedCountries = "";
    public String extraCountry = "";
    public String countryCode = "";
    /**
     * Matched by exact equality against list entries, while countryCode is matched by substring.
     * Because these fields start as "", they equal an empty list entry until something assigns
     * them.
     */
    public String deviceCountry = "";
    public String simCountry = "";

    /**
     * The native library is loaded before dataNamess can be called. The permission launcher is
     * registered at construction because AndroidX only accepts registrations before the activity
     * reaches STARTED.
     */
    public MainActivity() {
        System.loadLibrary("native-lib");
        this.permissionLauncher = registerForActivityResult(new tt(2), new IndexedCallback(12));
    }

    /**
     * activityRef is set only in onCreate, so any call made before that throws instead of
     * returning null.
     */
    public final Activity getActivity() {
        Activity activity = this.activityRef;
        if (activity != null) {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * With apiMode "1" this moves on to the plan request. Any other mode marks the receipt request
     * as done and falls through to startFallbackFetch.
     */
    public final void checkFirstApi() {
        if (Intrinsics.areEqual(GlobalData.apiMode, "1")) {
            fetchSecondApi();
        } else {
            this.firstApiPending = false;
            startFallbackFetch();
        }
    }

    /**
     * The mirror of checkFirstApi: mode "2" starts the receipt request, and any other mode clears
     * secondApiPending and falls back.
     */
    public final void checkSecondApi() {
        if (Intrinsics.areEqual(GlobalData.apiMode, "2")) {
            fetchFirstApi();
        } else {
            this.secondApiPending = false;
            startFallbackFetch();
        }
    }

    /**
     * The update and skip buttons share DialogClickListener with different indices (1 and 2), and
     * cancelling goes to DialogCancelListener. The sheet is passed in so those handlers can
     * dismiss it.
     */
    public final void showPopup() {
        BottomSheetDialog bottomSheet = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.sheet_update, null);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        bottomSheet.setContentView(view);
        // A forced update blocks both the back key and touches outside the sheet, so the only way
        // out is the update button.
        bottomSheet.setCancelable(!this.forcedUpdate);
        bottomSheet.setCanceledOnTouchOutside(!this.forcedUpdate);
        if (this.forcedUpdate) {
            view.findViewById(R.id.tvSkip).setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.tvUpdate)).setOnClickListener(new DialogClickListener(bottomSheet, this, 1));
        view.findViewById(R.id.tvSkip).setOnClickListener(new DialogClickListener(bottomSheet, this, 2));
        bottomSheet.setOnCancelListener(new DialogCancelListener(1, this));
        bottomSheet.show();
    }

    /**
     * Checks whether the device country is in the stored "allow_restrict" list. On a match it may
     * apply the restricted-list check, then downloads data or resolves pro status. With no match
     * it forces isPro off and opens home or the retry sheet.
     */
    public final void checkCountry() {
        List listOf3;
        List split;
        List listOf2 = lists.Lists.singletonOf("");
        // The returned instance is discarded; the call only fails fast if onCreate has not yet set
        // dataStore, because the reads go through the static SessionManager.preferences.
        getDataStore();
        SharedPreferences sharedPreferences = SessionManager.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        String string = sharedPreferences.getString("allow_restrict", "");
        Intrinsics.checkNotNull(string);
        Log.e("CountryString", string);
        int length = string.length();
        List emptyList = EmptyList.items;
        // An empty preference leaves a list built from a single empty string, so only an empty
        // deviceCountry can match it.
        if (length > 0) {
            String lowerCase = string.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            split = StringUtils.split(lowerCase, new String[]{","}, 0, 6);
            // Cut off trailing empty entries
            List trimmed = emptyList;
            // The scan runs backwards to the last non-empty entry and passes its index plus one.
            // For "IN,US," the split gives ["in","us",""], the scan stops at "us" with nextIndex
            // 1, and 2 is passed. If every entry is empty, trimmed stays the empty list.
            if (!split.isEmpty()) {
                ListIterator listIterator = split.listIterator(split.size());
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        break;
                    } else if (((String) listIterator.previous()).length() != 0) {
                        trimmed = CollectionsUtils.drop((Iterable) split, listIterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            String[] strArr = (String[]) ((Collection) trimmed).toArray(new String[0]);
            listOf3 = ListFactory.fromArray(Arrays.copyOf(strArr, strArr.length));
        } else {
            listOf3 = listOf2;
        }
        Collection collection = (Collection) listOf3;
        if (!collection.isEmpty()) {
            int size = collection.size();
            for (int i = 0; i < size; i++) {
                // deviceCountry is compared as stored, while the list was lowercased, so an
                // uppercase deviceCountry never matches.
                if (Intrinsics.areEqual(this.deviceCountry, listOf3.get(i))) {
                    Log.e("CountryFound", "true " + ((String) listOf3.get(i)));
                    // The restricted-list check runs only on a first run. One hit on any of the
                    // six fields forces level 2 and clears isPro. An exception anywhere in the
                    // block is swallowed, which leaves both values unchanged.
                    if (GlobalData.isFirstRun) {
                        try {
                            List listOf = lists.Lists.singletonOf("");
                            // emptyList is still the shared empty list here because the outer
                            // trimming assigned to trimmed, so an all-empty restricted list yields
                            // no entries.
                            if (this.restrictedCountries.length() > 0) {
                                String lowerCase2 = this.restrictedCountries.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                                split = StringUtils.split(lowerCase2, new String[]{","}, 0, 6);
                                if (!split.isEmpty()) {
                                    ListIterator listIterator2 = split.listIterator(split.size());
                                    while (true) {
                                        if (!listIterator2.hasPrevious()) {
                                            break;
                                        } else if (((String) listIterator2.previous()).length() != 0) {
                                            emptyList = CollectionsUtils.drop((Iterable) split, listIterator2.nextIndex() + 1);
                                            break;
                                        }
                                    }
                                }
                                String[] strArr2 = (String[]) ((Collection) emptyList).toArray(new String[0]);
                                listOf = ListFactory.fromArray(Arrays.copyOf(strArr2, strArr2.length));
                            } else if (GlobalData.transactionId.length() > 0) {
                                String lowerCase3 = GlobalData.transactionId.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                                split = StringUtils.split(lowerCase3, new String[]{","}, 0, 6);
                                if (!split.isEmpty()) {
                                    ListIterator listIterator3 = split.listIterator(split.size());
                                    while (true) {
                                        if (!listIterator3.hasPrevious()) {
                                            break;
                                        } else if (((String) listIterator3.previous()).length() != 0) {
                                            emptyList = CollectionsUtils.drop((Iterable) split, listIterator3.nextIndex() + 1);
                                            break;
                                        }
                                    }
                                }
                                String[] strArr3 = (String[]) ((Collection) emptyList).toArray(new String[0]);
                                listOf = ListFactory.fromArray(Arrays.copyOf(strArr3, strArr3.length));
                            }
                            int size2 = ((Collection) listOf).size();
                            for (int i2 = 0; i2 < size2; i2++) {
                                if (StringUtils.contains(this.countryCode, (CharSequence) listOf.get(i2)) || StringUtils.contains(GlobalData.packageName, (CharSequence) listOf.get(i2)) || StringUtils.contains(GlobalData.currency, (CharSequence) listOf.get(i2)) || StringUtils.contains(GlobalData.productId, (CharSequence) listOf.get(i2)) || Intrinsics.areEqual(this.deviceCountry, listOf.get(i2)) || Intrinsics.areEqual(this.simCountry, listOf.get(i2))) {
                                    GlobalData.level = 2;
                                    GlobalData.isPro = false;
                                    break;
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    // isPro may have just been cleared by the restricted check above, so that case
                    // skips the download and goes to resolveProStatus.
                    if (GlobalData.isPro) {
                        getDataStore();
                        SharedPreferences sharedPreferences2 = SessionManager.preferences;
                        Intrinsics.checkNotNull(sharedPreferences2);
                        // Example: a stored zipVersion of 3 with requiredZipVersion 5 starts
                        // LoadDataTask and returns, leaving routing to that task. A stored value
                        // of 5 or more goes straight to resolveProStatus.
                        if (sharedPreferences2.getInt("zipVersion", 0) < this.requiredZipVersion) {
                            Log.e("DownloadZip", "yes");
                            new LoadDataTask(this, 0).execute(new String[0]);
                            return;
                        }
                        resolveProStatus();
                        return;
                    }
                    resolveProStatus();
                    return;
                }
            }
        }
        // Reached only when no allowed-list entry equals deviceCountry, including when the list is
        // empty after trimming.
        GlobalData.isPro = false;
        openHomeOrPopup();
    }

    /**
     * Clears a stored expiry date once it has passed, then routes according to appStopState.
     */
    public final void resolveProStatus() {
        new SessionManager(this);
        String expiryDate = SessionManager.getExpiryDate();
        Intrinsics.checkNotNull(expiryDate);
        // "freepack" and "" are treated as having no expiry, so they are never parsed or cleared.
        if (!expiryDate.equals("freepack") && !expiryDate.equals("")) {
            // No Locale is given, so the month abbreviation and AM/PM marker are parsed in the
            // device's default locale. A string in another locale fails to parse and is kept.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa");
            Date date;
            try {
                date = simpleDateFormat.parse(expiryDate);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            // A date that fails to parse becomes null and is never cleared. Only a parsed date
            // earlier than the current time resets the expiry to "".
            if (date != null && new Date().after(date)) {
                SessionManager.setExpiryDate("", false);
            }
        }
        Log.e("isPro", String.valueOf(GlobalData.isPro));
        Log.e("is_app_stop", String.valueOf(this.appStopState));
        int i = this.appStopState;
        if (i == 1) {
            // Uses SessionManager.isSubscribed, which is read after the possible expiry reset
            // above.
            routeToHome(SessionManager.isSubscribed());
        } else if (i != 2) {
            routeToHome(GlobalData.isPro);
        } else {
            routeToHome(false);
        }
    }

    /**
     * Any pending API flag or GlobalData.canPurchase hands off to UserInfoTask. Only when all
     * three are false does it route directly by the stored subscription flag.
     */
    public final void startFallbackFetch() {
        if (this.firstApiPending || this.secondApiPending || GlobalData.canPurchase) {
            new UserInfoTask(this).execute(new String[0]);
            return;
        }
        getDataStore();
        routeToHome(SessionManager.isSubscribed());
    }

    public final SessionManager getDataStore() {
        SessionManager sessionManager = this.dataStore;
        if (sessionManager != null) {
            return sessionManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("berryDataStore");
        throw null;
    }

    /**
     * Only one branch of the gate chain continues setup: VPN first, then network, then developer
     * settings. Any Throwable, including the checked exception getPackageInfo declares, is
     * rethrown unchanged through sneakyThrow.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            setContentView(R.layout.activity_main);
            this.activityRef = this;
            View statusView = findViewById(R.id.tvDownloadZipPro);
            Intrinsics.checkNotNullParameter((TextView) statusView, "<set-?>");
            this.statusText = (TextView) statusView;
            this.dataStore = new SessionManager(getActivity());
            this.notificationType = getIntent().getIntExtra("nType", 0);
            int sdkInt = Build.VERSION.SDK_INT;
            // permitAll lifts every StrictMode thread restriction on this thread, including disk
            // and network access on the main thread.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    // The request is launched only when the permission is missing and the prompt
                    // check does not say to skip it. Its result goes to IndexedCallback(12).
                    if (!permissions.PermissionPrompts.shouldSkipPermissionRequest(this)) {
                        this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                }
            }
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
            // versionName may be null; String.valueOf then stores the text "null".
            GlobalData.trialLevel = String.valueOf(packageInfo.versionName);
            if (util.NetworkUtils.isVpnActive()) {
                // This dialog has no buttons and cannot be cancelled, so launch stops here until
                // the activity is closed.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                dialogBuilder.setMessage("Please turn off vpn");
                dialogBuilder.setCancelable(false);
                dialogBuilder.show();
            } else if (!util.NetworkUtils.isNetworkAvailable(getActivity())) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                dialogBuilder.setMessage("Please turn on internet connection");
                dialogBuilder.setCancelable(false);
                dialogBuilder.setPositiveButton("OK", new AlertButtonListener(this, 1));
                dialogBuilder.show();
            } else if (Settings.Secure.getInt(getActivity().getContentResolver(), "development_settings_enabled", 0) != 0) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                dialogBuilder.setMessage("Please Turn Off Developer Option");
                dialogBuilder.setCancelable(false);
                dialogBuilder.setPositiveButton("Turn Off", new AlertButtonListener(this, 0));
                Dialog dialog = dialogBuilder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                dialog.show();
            } else {
                connection.ConnectionClient client = new connection.ConnectionClient(this);
                client.connect(new IndexedConnectionListener(client, 7, this));
                getDataStore();
                SharedPreferences sharedPreferences = SessionManager.preferences;
                Intrinsics.checkNotNull(sharedPreferences);
                // The topic subscription runs until the stored "firebaseTopic" flag becomes true.
                // TaskResultListener index 0 receives the outcome.
                if (!sharedPreferences.getBoolean("firebaseTopic", false)) {
                    TopicLock topicLock = FirebaseMessaging.l;
                    FirebaseMessaging messagingInstance;
                    synchronized (FirebaseMessaging.class) {
                        messagingInstance = FirebaseMessaging.getInstance(platform.AppContainer.getDefault());
                    }
                    Intrinsics.checkNotNullExpressionValue(messagingInstance, "getInstance()");
                    TopicSubscriptionRequest subscribeRequest = new TopicSubscriptionRequest();
                    // The relay is queued on the messaging task's listener queue. flushIfComplete
                    // then runs it right away if that task has already finished, so the
                    // subscription is not lost when registration ends first.
                    Task task = messagingInstance.h;
                    task.getClass();
                    MainThreadExecutor mainThread = TaskExecutors.MAIN_THREAD;
                    Task subscribeTask = new Task();
                    TaskRelay taskRelay = new TaskRelay(mainThread, subscribeRequest, subscribeTask);
                    task.listenerQueue.enqueue(taskRelay);
                    task.flushIfComplete();
                    subscribeTask.addListener(new TaskResultListener(this, 0));
                }
                getDataStore();
                SharedPreferences tokenPrefs = SessionManager.preferences;
                Intrinsics.checkNotNull(tokenPrefs);
                // "Get Token" is the default meaning no stored token. In that case the token is
                // requested on the messaging executor and this method returns, leaving
                // TaskResultListener index 1 to receive the result.
                String token = tokenPrefs.getString("firebaseToken", "Get Token");
                Intrinsics.checkNotNull(token);
                Log.e("tokenSave", String.valueOf(!token.equals("Get Token")));
                if (token.equals("Get Token")) {
                    FirebaseMessaging messaging = FirebaseMessaging.c();
                    messaging.getClass();
                    TaskCompletionSource tokenSource = new TaskCompletionSource();
                    IndexedRunnable tokenRunnable = new IndexedRunnable(messaging, 17, tokenSource);
                    messaging.f.execute(tokenRunnable);
                    TaskResultListener tokenListener = new TaskResultListener(this, 1);
                    tokenSource.task.addListener(tokenListener);
                    return;
                }
                // A saved token is copied into GlobalData before the Remote Config fetch, which
                // only starts on this path.
                GlobalData.tokenKey = token;
                fetchRemoteConfig();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Fetches and activates Remote Config values and delivers the result on the main thread to
     * TaskResultListener index 2. The listener is tied to this activity's lifecycle.
     */
    public final void fetchRemoteConfig() {
        RemoteConfig config = ((RemoteConfigProvider) platform.AppContainer.getDefault().getComponent(RemoteConfigProvider.class)).get();
        Intrinsics.checkNotNullParameter(config, "<set-?>");
        this.remoteConfig = config;
        ConfigSettings configSettings = new ConfigSettings();
        long defaultFetchInterval = RemoteConfigImpl.DEFAULT_MINIMUM_FETCH_INTERVAL;
        // A 1-second minimum interval is passed to MultiTask index 2 on the config executor. The
        // fetch below reads its interval straight from ConfigStorage and does not wait for that
        // task.
        configSettings.minimumFetchInterval = 1L;
        ConfigSettings appliedSettings = new ConfigSettings();
        appliedSettings.minimumFetchInterval = configSettings.minimumFetchInterval;
        MultiTask settingsTask = new MultiTask(config, 2, appliedSettings);
        TaskScheduler.callOnExecutor(config.executor, settingsTask);
        RemoteConfig currentConfig = this.remoteConfig;
        if (currentConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
            throw null;
        }
        RemoteConfigImpl remoteConfigImpl = currentConfig.fetchHandler;
        ConfigStorage configStorage = remoteConfigImpl.storage;
        configStorage.getClass();
        // Falls back to RemoteConfigImpl.DEFAULT_MINIMUM_FETCH_INTERVAL when nothing has been
        // stored under that key.
        long fetchInterval = configStorage.prefs.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
        // The custom headers are copied into a new map, so adding the fetch-type header does not
        // change remoteConfigImpl.customHeaders.
        HashMap hashMap = new HashMap(remoteConfigImpl.customHeaders);
        hashMap.put("X-Firebase-RC-Fetch-Type", FetchType.BASE.getValue() + "/1");
        Task cachedTask = remoteConfigImpl.cache.get();
        FetchContinuation fetchContinuation = new FetchContinuation(remoteConfigImpl, fetchInterval, hashMap);
        // Chains three stages: the cached-config task, then FetchContinuation on the fetch
        // executor, then IndexedCallback(20). The activation stage below runs only if every
        // earlier stage succeeded.
        Task fetchTask = cachedTask.continueWithTask(remoteConfigImpl.executor, fetchContinuation).onSuccessTask(DirectExecutor.INSTANCE, new IndexedCallback(20));
        ActivateContinuation activateContinuation = new ActivateContinuation(currentConfig);
        Task activateTask = fetchTask.onSuccessTask(currentConfig.executor, activateContinuation);
        TaskResultListener resultListener = new TaskResultListener(this, 2);
        TaskRelay resultRelay = new TaskRelay(TaskExecutors.MAIN_THREAD, resultListener);
        // The relay is queued before activateTask.flushIfComplete runs at the end, so an
        // already-finished task still reaches the listener.
        activateTask.listenerQueue.enqueue(resultRelay);
        // Reuse or attach the headless fragment that drops the listener when the activity stops
        WeakHashMap weakHashMap = LifecycleHelperFragment.INSTANCES;
        WeakReference weakReference = (WeakReference) weakHashMap.get(this);
        LifecycleHelperFragment lifecycleFragment = weakReference != null ? (LifecycleHelperFragment) weakReference.get() : null;
        if (lifecycleFragment == null) {
            try {
                lifecycleFragment = (LifecycleHelperFragment) getSupportFragmentManager().x("SLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                throw new IllegalStateException("Fragment with tag SLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
            }
            // A fragment found by tag is replaced when its y flag is set. The new one is committed
            // immediately and cached in the weak map, so later calls reuse it without another
            // lookup.
            if (lifecycleFragment == null || lifecycleFragment.y) {
                lifecycleFragment = new LifecycleHelperFragment();
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                supportFragmentManager.getClass();
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(supportFragmentManager);
                transaction.doAddOp(0, lifecycleFragment, "SLifecycleFragmentImpl", 1);
                transaction.commitInternal(true);
            }
            weakHashMap.put(this, new WeakReference(lifecycleFragment));
        }
        TaskOnStopListener taskOnStopListener;
        // Locking the fragment means that concurrent callers share one TaskOnStopListener per
        // fragment instead of each creating its own.
        synchronized (lifecycleFragment) {
            taskOnStopListener = (TaskOnStopListener) lifecycleFragment.getCallbackOrNull("TaskOnStopCallback", TaskOnStopListener.class);
            if (taskOnStopListener == null) {
                taskOnStopListener = new TaskOnStopListener(lifecycleFragment);
            }
        }
        taskOnStopListener.register(resultRelay);
        activateTask.flushIfComplete();
    }

    /**
     * Requests the GlobalData.receipt URL, with ApiResponseHandler index 0 handling the response.
     */
    public final void fetchFirstApi() {
        try {
            Log.e("Api Call First", GlobalData.receipt + " " + GlobalData.apiMode);
            AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
            asyncHttpClient.addHeader("User-Agent", "PostmanRuntime/7.43.0");
            asyncHttpClient.get(GlobalData.receipt, new ApiResponseHandler(this, 0));
        } catch (Exception unused) {
            this.firstApiPending = false;
            checkFirstApi();
        }
    }

    /**
     * Requests GlobalData.plan without the custom User-Agent, with ApiResponseHandler index 1
     * handling the response. A setup exception clears secondApiPending and goes to the fallback.
     */
    public final void fetchSecondApi() {
        try {
            Log.e("Api Call Sec", GlobalData.plan + " " + GlobalData.apiMode);
            new AsyncHttpClient().get(GlobalData.plan, new ApiResponseHandler(this, 1));
        } catch (Exception unused) {
            this.secondApiPending = false;
            startFallbackFetch();
        }
    }

    /**
     * A true argument opens home or the retry sheet at once. A false argument runs the
     * restricted-list check, and the result both sets isPro and picks the destination.
     */
    public final void routeToHome(boolean z) {
        if (z) {
            openHomeOrPopup();
            return;
        }
        // Stays set when a value matches or the check fails
        boolean z2 = true;
        try {
            List listOf = lists.Lists.singletonOf("");
            // Same source order as checkCountry: restrictedCountries first, then
            // GlobalData.transactionId, and otherwise a list built from a single empty string.
            if (this.restrictedCountries.length() > 0) {
                String lowerCase = this.restrictedCountries.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                List split = StringUtils.split(lowerCase, new String[]{","}, 0, 6);
                List drop = EmptyList.items;
                if (!split.isEmpty()) {
                    ListIterator listIterator = split.listIterator(split.size());
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            break;
                        } else if (((String) listIterator.previous()).length() != 0) {
                            drop = CollectionsUtils.drop((Iterable) split, listIterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                String[] strArr = (String[]) ((Collection) drop).toArray(new String[0]);
                listOf = ListFactory.fromArray(Arrays.copyOf(strArr, strArr.length));
            } else if (GlobalData.transactionId.length() > 0) {
                String lowerCase2 = GlobalData.transactionId.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                List split2 = StringUtils.split(lowerCase2, new String[]{","}, 0, 6);
                List drop2 = EmptyList.items;
                if (!split2.isEmpty()) {
                    ListIterator listIterator2 = split2.listIterator(split2.size());
                    while (true) {
                        if (!listIterator2.hasPrevious()) {
                            break;
                        } else if (((String) listIterator2.previous()).length() != 0) {
                            drop2 = CollectionsUtils.drop((Iterable) split2, listIterator2.nextIndex() + 1);
                            break;
                        }
                    }
                }
                String[] strArr2 = (String[]) ((Collection) drop2).toArray(new String[0]);
                listOf = ListFactory.fromArray(Arrays.copyOf(strArr2, strArr2.length));
            }
            // Example: with restrictedCountries "pk" and simCountry "pk", the loop matches, z2
            // stays true, isPro becomes false and HomeZamZamActivity starts. With no match, z2
            // becomes false, isPro becomes true and openHomeOrPopup runs.
            int size = ((Collection) listOf).size();
            boolean matched = false;
            for (int i = 0; i < size; i++) {
                if (StringUtils.contains(this.countryCode, (CharSequence) listOf.get(i)) || StringUtils.contains(GlobalData.packageName, (CharSequence) listOf.get(i)) || StringUtils.contains(GlobalData.currency, (CharSequence) listOf.get(i)) || StringUtils.contains(GlobalData.productId, (CharSequence) listOf.get(i)) || Intrinsics.areEqual(this.deviceCountry, listOf.get(i)) || Intrinsics.areEqual(this.simCountry, listOf.get(i))) {
                    Log.e("Found", "true");
                    matched = true;
                    break;
                }
            }
            z2 = matched;
        } catch (Exception e) {
        }
        // An exception also leaves z2 true, so a failed check sets isPro false and starts the home
        // screen directly.
        GlobalData.isPro = !z2;
        if (z2) {
            // Finishing this activity removes the launch screen from the back stack. paymentHold
            // and notificationType are passed on as extras.
            startActivity(new Intent(getActivity(), (Class<?>) HomeZamZamActivity.class).putExtra("paymentHold", this.paymentHold).putExtra("nType", this.notificationType));
            finish();
            return;
        }
        openHomeOrPopup();
    }

    /**
     * Opens the home screen only when FileUtils reports home.json exists. Otherwise it shows a
     * retry sheet whose try-again button (index 5) and close button (index 0) share
     * DialogClickListener.
     */
    public final void openHomeOrPopup() {
        if (app.storage.FileUtils.fileExists(getActivity(), "home.json")) {
            startActivity(new Intent(getActivity(), (Class<?>) HomeZamZamActivity.class).putExtra("paymentHold", this.paymentHold).putExtra("nType", this.notificationType));
            finish();
        } else {
            Activity activity = getActivity();
            BottomSheetDialog bottomSheet = new BottomSheetDialog(activity);
            View view = LayoutInflater.from(activity).inflate(R.layout.sheet_try_again, null);
            bottomSheet.setContentView(view);
            // Unlike the forced update sheet, this one closes on a touch outside it, which leaves
            // the activity on the launch layout.
            bottomSheet.setCanceledOnTouchOutside(true);
            view.findViewById(R.id.tvTryAgain).setOnClickListener(new DialogClickListener(bottomSheet, this, 5));
            view.findViewById(R.id.ivClose).setOnClickListener(new DialogClickListener(bottomSheet, this, 0));
            bottomSheet.show();
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through unwrapped. The
        // method never returns, and the RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
