/*
 * Holds the settings a measurement instance starts with, taken from an optional remote config
 * object. The constructor stores the application context of the passed context. It copies the ids,
 * enabled flag, update time and version only when a config is given. With no config, enabled stays
 * true and the other fields keep Java defaults.
 */
package app.measurement.internal;

import android.content.Context;
import android.os.BaseBundle;

import checks.NullChecks;

public final class AppConfig {
    public String appId;
    public String appInstanceId;
    public String gmpAppId;
    public long lastUpdate;
    public String appVersion;
    public boolean enabled;
    public final Context context;
    public final Long firstOpenTime;
    public com.google.android.gms.internal.measurement.zP remoteConfig;
    public Boolean dataCollectionEnabled;

    public AppConfig(Context context, com.google.android.gms.internal.measurement.zP config, Long firstOpenTime) {
        // Defaults to true so that a null config leaves the instance enabled.
        this.enabled = true;
        NullChecks.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        NullChecks.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.firstOpenTime = firstOpenTime;
        if (config != null) {
            this.remoteConfig = config;
            this.appId = config.s;
            this.appInstanceId = config.r;
            this.gmpAppId = config.q;
            this.enabled = config.p;
            this.lastUpdate = config.o;
            this.appVersion = config.u;
            BaseBundle bundle = config.t;
            if (bundle != null) {
                // Set only when the config carries a bundle, and a missing key reads as true. With
                // no bundle the field stays null rather than false.
                this.dataCollectionEnabled = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
