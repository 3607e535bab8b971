/*
 * Routes the results of the start-up's asynchronous Firebase steps back into MainActivity, with
 * each instance bound to one step by its index. The topic and token results are saved through
 * SessionManager's editor, and the token also goes into GlobalData. The token step then starts the
 * Remote Config fetch. The config step copies non-empty values into static fields and then picks
 * which server API to call. A failure only logs and lets the chain go on, so start-up is never
 * stopped here.
 */
package splash;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.telderix.funpro.MainActivity;
import com.zaldelix.allinplay.videoUtilLib;

import globals.GlobalData;
import app.measurement.internal.SessionManager;
import remoteconfig.RemoteConfig;
import tasks.Task;

/**
 * Completion listener of the start-up's Firebase steps: 0 topic subscribed, 1 token received,
 * 2 Remote Config fetched and activated.
 *
 * Remote Config keys read in case 2 (a missing or empty value keeps the field's default):
 * apiMode, receipt, plan, planName, bankMessage, bankDetails, transactionId, planDuration,
 * userName, userEmail, sessionKey, sourceUrl, paymentUrl, rewardSubmitUrl, userPhone, orderId,
 * pendingRequest, planLevel, statusLevel (strings); the downloader's link resolver HotUrl, HotName,
 * Key (videoUtilLib's fields); canPurchase, isFirstRun, isEnabled, isReady
 * (booleans); retryCount (int).
 */
public final class TaskResultListener implements OnCompleteListener {
    public final MainActivity activity;
    public final int index;

    public TaskResultListener(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivity mainActivity = this.activity;
        switch (this.index) {
            case 0:
                // Topic subscribed: not asked again on later starts.
                if (task.isSuccessful()) {
                    // apply() queues the preference write in the background, so this callback is
                    // not blocked on disk.
                    mainActivity.getDataStore();
                    SessionManager.editor.putBoolean("firebaseTopic", true).apply();
                } else {
                    Log.e("firebaseTopic", String.valueOf(task.getException()));
                }
                return;
            case 1:
                // Token received: stored, then the start-up goes on to Remote Config. Without a
                // token the default tokenKey is sent.
                if (task.isSuccessful() && task.getResult() != null) {
                    String token = (String) task.getResult();
                    mainActivity.getDataStore();
                    SessionManager.editor.putString("firebaseToken", token).apply();
                    GlobalData.tokenKey = token;
                } else {
                    Log.e("firebaseToken", String.valueOf(task.getException()));
                }
                mainActivity.fetchRemoteConfig();
                return;
            default:
                // A failed fetch goes on with the defaults, which ends in the server-error sheet
                // of UserInfoTask when no URL is known.
                if (task.isSuccessful()) {
                    // remoteConfig is read only after the fetch-and-activate task succeeded. On
                    // failure every static keeps the value it already had.
                    readConfig(mainActivity.remoteConfig);
                } else {
                    Log.e("RemoteConfig", String.valueOf(task.getException()));
                }
                // This check comes after readConfig, so a fetched apiMode decides. "2" calls
                // fetchSecondApi; any other value, null included, calls fetchFirstApi.
                if ("2".equals(GlobalData.apiMode)) {
                    mainActivity.fetchSecondApi();
                } else {
                    mainActivity.fetchFirstApi();
                }
        }
    }

    /**
     * Each key is copied into its static field only when the fetched string is non-empty. Several
     * keys feed fields with other names, for example bankMessage into contentZipUrl and sessionKey
     * into contactSubmitUrl, so a rename on one side must be matched on the other.
     */
    private static void readConfig(RemoteConfig config) {
        GlobalData.apiMode = string(config, "apiMode", GlobalData.apiMode);
        GlobalData.receipt = string(config, "receipt", GlobalData.receipt);
        GlobalData.plan = string(config, "plan", GlobalData.plan);
        GlobalData.planName = string(config, "planName", GlobalData.planName);
        GlobalData.contentZipUrl = string(config, "bankMessage", GlobalData.contentZipUrl);
        GlobalData.contentZipPassword = string(config, "bankDetails", GlobalData.contentZipPassword);
        GlobalData.transactionId = string(config, "transactionId", GlobalData.transactionId);
        GlobalData.profileSubmitUrl = string(config, "planDuration", GlobalData.profileSubmitUrl);
        GlobalData.userName = string(config, "userName", GlobalData.userName);
        GlobalData.userEmail = string(config, "userEmail", GlobalData.userEmail);
        GlobalData.contactSubmitUrl = string(config, "sessionKey", GlobalData.contactSubmitUrl);
        GlobalData.chatSubmitUrl = string(config, "sourceUrl", GlobalData.chatSubmitUrl);
        GlobalData.paymentUrl = string(config, "paymentUrl", GlobalData.paymentUrl);
        GlobalData.rewardSubmitUrl = string(config, "rewardSubmitUrl", GlobalData.rewardSubmitUrl);
        GlobalData.userPhone = string(config, "userPhone", GlobalData.userPhone);
        GlobalData.orderId = string(config, "orderId", GlobalData.orderId);
        GlobalData.promoJson = string(config, "pendingRequest", GlobalData.promoJson);
        GlobalData.planLevel = string(config, "planLevel", GlobalData.planLevel);
        GlobalData.statusLevel = string(config, "statusLevel", GlobalData.statusLevel);
        videoUtilLib.HotUrl = string(config, "HotUrl", videoUtilLib.HotUrl);
        videoUtilLib.HotName = string(config, "HotName", videoUtilLib.HotName);
        videoUtilLib.Key = string(config, "Key", videoUtilLib.Key);
        videoUtilLib.Emails = string(config, "Emails", videoUtilLib.Emails);
        videoUtilLib.isSHOWContactUs = bool(config, "isSHOWContactUs", videoUtilLib.isSHOWContactUs);
        GlobalData.canPurchase = bool(config, "canPurchase", GlobalData.canPurchase);
        GlobalData.isFirstRun = bool(config, "isFirstRun", GlobalData.isFirstRun);
        GlobalData.isEnabled = bool(config, "isEnabled", GlobalData.isEnabled);
        GlobalData.isUserDialogClosable = bool(config, "isReady", GlobalData.isUserDialogClosable);
        // retryCount is first checked as a string, so an unset key keeps the current count instead
        // of turning it into 0. "3" becomes 3 through the cast from long. A value beyond int range
        // wraps, so 4294967297 gives 1.
        if (!config.getString("retryCount").isEmpty()) {
            GlobalData.retryCount = (int) config.getLong("retryCount");
        }
    }

    private static String string(RemoteConfig config, String key, String current) {
        String value = config.getString(key);
        // An empty string stands for no value here. A fetched "" for planName leaves
        // GlobalData.planName as it was, while "Gold" replaces it.
        return value.isEmpty() ? current : value;
    }

    private static boolean bool(RemoteConfig config, String key, boolean current) {
        // The key is read twice: once as a string to test for a value, then as a boolean. With
        // "true" set, the field becomes true whatever it held; with nothing set, it keeps its
        // value.
        return config.getString(key).isEmpty() ? current : config.getBoolean(key);
    }
}
