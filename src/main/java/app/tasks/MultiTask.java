/*
 * Packs six jobs behind one Callable: kind picks the job when call() runs, and first and second
 * carry its inputs. The jobs run a wrapped callable and release a latch, start the app's messaging
 * event service, store remote-config fetch settings, write a config container to a private file,
 * and load an animation composition from either an asset or a JSON stream. Each job casts its
 * inputs, so a kind paired with the wrong objects fails with ClassCastException once call() runs.
 */
package app.tasks;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import animation.CompositionLoader;
import config.ConfigContainer;
import config.ConfigFile;
import config.ConfigFileCache;
import fetch.ConfigStorage;
import kotlin.jvm.internal.Intrinsics;
import messaging.MessagingServiceStarter;
import messaging.WakefulServiceLauncher;
import remoteconfig.RemoteConfig;
import remoteconfig.ConfigSettings;
import sync.LatchedResult;

/** Callable whose work is selected by {@code kind}; {@code first} and {@code second} are its inputs. */
public final class MultiTask implements Callable {
    /**
     * Values 0 to 4 pick fixed cases in call(). Any other value, including the 5 set by the stream
     * constructor, reaches the default JSON-stream case.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 5 sends call() to the default case, which parses this stream with a null second
     * argument.
     */
    public MultiTask(ByteArrayInputStream byteArrayInputStream) {
        kind = 5;
        this.first = byteArrayInputStream;
        this.second = null;
    }

    /**
     * Both values go into one commit under the storage lock, so other code that holds that lock
     * sees either both new values or neither. The timeout is always 60 seconds, whatever the
     * settings hold.
     */
    private final Object saveFetchSettings() {
        RemoteConfig configClient = (RemoteConfig) first;
        ConfigSettings settings = (ConfigSettings) second;
        ConfigStorage configStorage = configClient.configStorage;
        synchronized (configStorage.lock) {
            configStorage.prefs.edit().putLong("fetch_timeout_in_seconds", 60).putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).commit();
        }
        return null;
    }

    private final Object writeConfigFile() throws IOException {
        ConfigFileCache fileCache = (ConfigFileCache) first;
        ConfigContainer container = (ConfigContainer) second;
        ConfigFile configFile = fileCache.fileStore;
        // Locking on the file object keeps concurrent writers from interleaving; MODE_PRIVATE
        // replaces any existing file.
        synchronized (configFile) {
            FileOutputStream openFileOutput = configFile.context.openFileOutput(configFile.fileName, Context.MODE_PRIVATE);
            try {
                // The whole JSON text is written as UTF-8 in one call. The finally block closes
                // the stream even when the write throws, and the IOException then passes out of
                // call().
                openFileOutput.write(container.json.toString().getBytes("UTF-8"));
                return null;
            } finally {
                openFileOutput.close();
            }
        }
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 0:
                // Case 0 runs the wrapped callable and stores its value on latchedResult, then
                // returns null rather than that value. The latch is counted down on success and on
                // failure alike, so waiters are always released. A failure is rethrown after the
                // count-down, and a null latch just skips the release.
                LatchedResult latchedResult = (LatchedResult) first;
                Intrinsics.checkNotNullParameter(latchedResult, "this$0");
                CountDownLatch countDownLatch = (CountDownLatch) latchedResult.latch;
                Callable callable = (Callable) second;
                Intrinsics.checkNotNullParameter(callable, "$callable");
                try {
                    latchedResult.result = callable.call();
                    if (countDownLatch == null) {
                        return null;
                    }
                } catch (Throwable th) {
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                    throw th;
                }
                countDownLatch.countDown();
                return null;
            case 1:
                Context context = (Context) first;
                Intent intent = (Intent) second;
                MessagingServiceStarter starter = MessagingServiceStarter.getInstance();
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                ((ArrayDeque) starter.pendingIntents).offer(intent);
                Intent eventIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                eventIntent.setPackage(context.getPackageName());
                String serviceClassName;
                // Resolve the target service class name once and cache it on the starter.
                synchronized (starter) {
                    serviceClassName = (String) starter.serviceClassName;
                    // Resolution runs only while nothing is cached. A failed or foreign resolution
                    // caches nothing, so the next call tries again.
                    if (serviceClassName == null) {
                        ResolveInfo resolveService = context.getPackageManager().resolveService(eventIntent, 0);
                        if (resolveService == null || resolveService.serviceInfo == null) {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                        } else {
                            ServiceInfo serviceInfo = resolveService.serviceInfo;
                            if (!context.getPackageName().equals(serviceInfo.packageName) || serviceInfo.name == null) {
                                Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                            } else if (serviceInfo.name.startsWith(".")) {
                                starter.serviceClassName = context.getPackageName() + serviceInfo.name;
                                serviceClassName = (String) starter.serviceClassName;
                            } else {
                                starter.serviceClassName = serviceInfo.name;
                                serviceClassName = (String) starter.serviceClassName;
                            }
                        }
                    }
                }
                if (serviceClassName != null) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(serviceClassName));
                    }
                    eventIntent.setClassName(context.getPackageName(), serviceClassName);
                }
                try {
                    ComponentName componentName;
                    // With the wake-lock permission, the service is started through the wakeful
                    // launcher. Without it, a plain startService is used and the possible delay is
                    // logged.
                    if (starter.hasWakeLockPermission(context)) {
                        componentName = WakefulServiceLauncher.startWakefulService(context, eventIntent);
                    } else {
                        componentName = context.startService(eventIntent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // The result codes are -1 when a service was started, 404 when none was found,
                    // 401 on SecurityException and 402 on IllegalStateException.
                    if (componentName != null) {
                        return -1;
                    }
                    Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                    return 404;
                } catch (SecurityException e) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                    return 401;
                } catch (IllegalStateException e) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + e);
                    return 402;
                }
            case 2:
                return saveFetchSettings();
            case 3:
                return writeConfigFile();
            case 4:
                LottieAnimationView animationView = (LottieAnimationView) first;
                // When z reads true, the asset name prefixed with asset_ is passed as the third
                // argument, so intro.json gives asset_intro.json. When it reads false, null is
                // passed instead.
                boolean useCache = animationView.z;
                String assetName = (String) second;
                if (useCache) {
                    Context viewContext = animationView.getContext();
                    return CompositionLoader.fromAssetSync(viewContext, assetName, "asset_" + assetName);
                }
                return CompositionLoader.fromAssetSync(animationView.getContext(), assetName, null);
            default:
                // Reached for kind 5 and for any other unmatched kind. A first value that is not
                // an InputStream throws ClassCastException here.
                return CompositionLoader.fromJsonInputStreamSync((InputStream) first, (String) second);
        }
    }
}
