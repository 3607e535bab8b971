package app.internal;

import android.app.ActivityThread;
import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Facebook SDK's FacebookSdk under a renamed name: the Graph API version, the application
 * context, the SDK's executor and the feature flags its feature callbacks set.
 */
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    public static volatile boolean primaryFeatureEnabled;
    public static volatile boolean secondaryFeatureEnabled;

    private AppContextHolder() {
    }

    /** The running application. */
    public static Context getApplicationContext() {
        // No initialization check is made, while the SDK's own getter throws when the SDK has not
        // been initialized.
        return ActivityThread.currentApplication();
    }

    /** The SDK's background executor. */
    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    /** getGraphApiVersion */
    public static String getApiVersion() {
        return "v16.0";
    }
}
