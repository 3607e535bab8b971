/*
 * Dispatches on a fixed integer mode so that one class can serve several callback roles.
 * getEnvironmentTag turns the mode into one of four app or device facts as a string, and
 * setEnabled turns it into one of seven feature-start branches. The other three methods ignore the
 * mode: apply casts its argument, matchesTag tests ID3 frame ids, and transform hands the
 * container to AbtRegistrar.a. The mode is set once in the constructor and never changes, so an
 * instance always plays the same role.
 */
package app.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;

import internal.FeatureCallback;

public final class MultiRoleHandler
        implements FeatureCallback, platform.ContextValueSource, frames.FrameIdFilter, factory.InstanceFactory {
    /**
     * Selects the branch in getEnvironmentTag and setEnabled; values outside the listed cases take
     * the default branch of each.
     */
    public final int mode;

    public MultiRoleHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 9 gives the target SDK, 10 the minimum SDK, 11 the device form factor, and any other
     * mode the installer package name; modes 9 to 11 fall back to an empty string when their data
     * is unavailable.
     */
    public String getEnvironmentTag(Context context) {
        switch (this.mode) {
            case 9: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            }
            case 10: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // minSdkVersion is read only on API 24 and above, where ApplicationInfo exposes
                // it, so older devices get an empty string.
                return applicationInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(applicationInfo.minSdkVersion) : "";
            }
            case 11: {
                // Checks run in a fixed order and the first match wins, so a device reporting both
                // television and watch yields "tv". Automotive is tested only from API 23 and
                // embedded only from API 26, and a device with none of these features yields an
                // empty string.
                int sdkInt = Build.VERSION.SDK_INT;
                return context.getPackageManager()
                        .hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager()
                        .hasSystemFeature("android.hardware.type.watch") ? "watch" : sdkInt >= 23 && context.getPackageManager()
                        .hasSystemFeature("android.hardware.type.automotive") ? "auto" : sdkInt >= 26 && context.getPackageManager()
                        .hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
            }
            default: {
                // A null installer name, which the platform returns when none is recorded, gives
                // an empty string without calling FirebaseCommonRegistrar.a.
                String installerPackageName =
                        context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // The cast throws ClassCastException for any non-null argument that is not a ValueHolder,
        // while null passes through.
        return (values.ValueHolder) obj;
    }

    /**
     * Example: major version 3 with 67, 79, 77, 77 matches, but 67, 79, 77, 0 matches only when
     * the major version is 2.
     */
    @Override
    public boolean matchesTag(int majorVersion, int first, int second, int third, int fourth) {
        // "COMM" or "MLLT"; ID3v2.2 frame ids have three characters, so with major version 2 the fourth is not checked
        return first == 67 && second == 79 && third == 77 && (fourth == 77 || majorVersion == 2) || first == 77 && second == 76 && third == 76 && (fourth == 84 || majorVersion == 2);
    }

    /**
     * Ignores the mode and returns whatever AbtRegistrar.a builds from the container.
     */
    @Override
    public Object transform(container.DependencyContainer container) {
        return AbtRegistrar.a(container);
    }

    /**
     * Passing false does nothing in every mode. Case labels match by value, so the default placed
     * second still catches only modes other than 0 to 5, and every branch returns, so none falls
     * through.
     */
    @Override
    public void setEnabled(boolean enabled) {
        switch (this.mode) {
            case 5:
                if (enabled) {
                    watch.EventWatcher watcher = watch.EventWatcher.INSTANCE;
                    // When CrashGuard has disabled the class, nothing runs. The flag is set before
                    // start(), so start already sees it true, and any Throwable from either step
                    // goes to CrashGuard instead of propagating.
                    if (!safety.CrashGuard.isDisabled(watch.EventWatcher.class)) {
                        try {
                            watch.EventWatcher.enabled = true;
                            watch.EventWatcher.INSTANCE.start();
                            return;
                        } catch (Throwable th) {
                            safety.CrashGuard.handleThrowable(watch.EventWatcher.class, th);
                            return;
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    tasks.TaskMonitor monitor = tasks.TaskMonitor.INSTANCE;
                    if (!safety.CrashGuard.isDisabled(tasks.TaskMonitor.class)) {
                        try {
                            // Uses the same guard pattern as mode 5: started is marked true before
                            // start(), and failures are reported under TaskMonitor.
                            tasks.TaskMonitor.started.set(true);
                            tasks.TaskMonitor.start();
                            return;
                        } catch (Throwable th2) {
                            safety.CrashGuard.handleThrowable(tasks.TaskMonitor.class, th2);
                            return;
                        }
                    }
                }
                return;
            case 1:
                if (enabled) {
                    // Modes 1 and 0 only raise a flag, and false never clears it here.
                    AppContextHolder.secondaryFeatureEnabled = true;
                    return;
                }
                return;
            case 0:
                if (enabled) {
                    AppContextHolder.primaryFeatureEnabled = true;
                    return;
                }
                return;
            case 2:
                // An Exception from getting the executor or from execute is swallowed. Any other
                // Throwable is reported to CrashGuard under StartupMonitor.
                if (enabled && !safety.CrashGuard.isDisabled(startup.StartupMonitor.class)) {
                    try {
                        try {
                            AppContextHolder.getExecutor()
                                    .execute(new tasks.ModeRunnable(17));
                            return;
                        } catch (Exception unused) {
                            AppContextHolder holder = AppContextHolder.INSTANCE;
                            return;
                        }
                    } catch (Throwable th3) {
                        safety.CrashGuard.handleThrowable(startup.StartupMonitor.class, th3);
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                if (enabled) {
                    tracking.ActivityTracker tracker = tracking.ActivityTracker.INSTANCE;
                    // Uses the same order as mode 5: the flag is set before start(), and failures
                    // are reported under ActivityTracker.
                    if (!safety.CrashGuard.isDisabled(tracking.ActivityTracker.class)) {
                        try {
                            tracking.ActivityTracker.enabled = true;
                            tracking.ActivityTracker.INSTANCE.start();
                            return;
                        } catch (Throwable th4) {
                            safety.CrashGuard.handleThrowable(tracking.ActivityTracker.class, th4);
                            return;
                        }
                    }
                }
                return;
            case 4:
                if (enabled) {
                    collect.DataCollector collector = collect.DataCollector.INSTANCE;
                    if (!safety.CrashGuard.isDisabled(collect.DataCollector.class)) {
                        try {
                            // Built inside the outer try, so a failure while constructing it is
                            // reported under DataCollector. An Exception from the executor is
                            // swallowed, and the task simply does not run.
                            tasks.ModeRunnable runnable = new tasks.ModeRunnable(5);
                            try {
                                AppContextHolder.getExecutor()
                                        .execute(runnable);
                                return;
                            } catch (Exception unused2) {
                                return;
                            }
                        } catch (Throwable th5) {
                            safety.CrashGuard.handleThrowable(collect.DataCollector.class, th5);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
