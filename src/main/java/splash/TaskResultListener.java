package splash;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.telderix.funpro.MainActivity;
import com.zaldelix.allinplay.videoUtilLib;

import N0.Alpha;
import app.measurement.internal.SessionManager;
import remoteconfig.RemoteConfig;
import tasks.Task;

/**
 * Completion listener of the start-up's Firebase steps: 0 topic subscribed, 1 token received,
 * 2 Remote Config fetched and activated.
 *
 * Remote Config keys read in case 2, each named after the N0.Alpha field it fills (a missing or
 * empty value keeps the field's default):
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
                    Alpha.tokenKey = token;
                } else {
                    Log.e("firebaseToken", String.valueOf(task.getException()));
                }
                mainActivity.fetchRemoteConfig();
                return;
            default:
                // A failed fetch goes on with the defaults, which ends in the server-error sheet
                // of UserInfoTask when no URL is known.
                if (task.isSuccessful()) {
                    readConfig(mainActivity.remoteConfig);
                } else {
                    Log.e("RemoteConfig", String.valueOf(task.getException()));
                }
                if ("2".equals(Alpha.apiMode)) {
                    mainActivity.fetchSecondApi();
                } else {
                    mainActivity.fetchFirstApi();
                }
        }
    }

    private static void readConfig(RemoteConfig config) {
        Alpha.apiMode = string(config, "apiMode", Alpha.apiMode);
        Alpha.receipt = string(config, "receipt", Alpha.receipt);
        Alpha.plan = string(config, "plan", Alpha.plan);
        Alpha.planName = string(config, "planName", Alpha.planName);
        Alpha.bankMessage = string(config, "bankMessage", Alpha.bankMessage);
        Alpha.bankDetails = string(config, "bankDetails", Alpha.bankDetails);
        Alpha.transactionId = string(config, "transactionId", Alpha.transactionId);
        Alpha.planDuration = string(config, "planDuration", Alpha.planDuration);
        Alpha.userName = string(config, "userName", Alpha.userName);
        Alpha.userEmail = string(config, "userEmail", Alpha.userEmail);
        Alpha.sessionKey = string(config, "sessionKey", Alpha.sessionKey);
        Alpha.sourceUrl = string(config, "sourceUrl", Alpha.sourceUrl);
        Alpha.paymentUrl = string(config, "paymentUrl", Alpha.paymentUrl);
        Alpha.rewardSubmitUrl = string(config, "rewardSubmitUrl", Alpha.rewardSubmitUrl);
        Alpha.userPhone = string(config, "userPhone", Alpha.userPhone);
        Alpha.orderId = string(config, "orderId", Alpha.orderId);
        Alpha.pendingRequest = string(config, "pendingRequest", Alpha.pendingRequest);
        Alpha.planLevel = string(config, "planLevel", Alpha.planLevel);
        Alpha.statusLevel = string(config, "statusLevel", Alpha.statusLevel);
        videoUtilLib.HotUrl = string(config, "HotUrl", videoUtilLib.HotUrl);
        videoUtilLib.HotName = string(config, "HotName", videoUtilLib.HotName);
        videoUtilLib.Key = string(config, "Key", videoUtilLib.Key);
        videoUtilLib.Emails = string(config, "Emails", videoUtilLib.Emails);
        videoUtilLib.isSHOWContactUs = bool(config, "isSHOWContactUs", videoUtilLib.isSHOWContactUs);
        Alpha.canPurchase = bool(config, "canPurchase", Alpha.canPurchase);
        Alpha.isFirstRun = bool(config, "isFirstRun", Alpha.isFirstRun);
        Alpha.isEnabled = bool(config, "isEnabled", Alpha.isEnabled);
        Alpha.isReady = bool(config, "isReady", Alpha.isReady);
        if (!config.getString("retryCount").isEmpty()) {
            Alpha.retryCount = (int) config.getLong("retryCount");
        }
    }

    private static String string(RemoteConfig config, String key, String current) {
        String value = config.getString(key);
        return value.isEmpty() ? current : value;
    }

    private static boolean bool(RemoteConfig config, String key, boolean current) {
        return config.getString(key).isEmpty() ? current : config.getBoolean(key);
    }
}
