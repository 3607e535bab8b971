package remoteconfig;

import platform.AppContainer;

/** Stand-in for Firebase Remote Config's RemoteConfigComponent: holds the app's one config instance. */
public final class RemoteConfigProvider {
    private final AppContainer app;
    private RemoteConfig config;

    public RemoteConfigProvider(AppContainer app) {
        this.app = app;
    }

    /** get("firebase"). */
    public synchronized RemoteConfig get() {
        if (config == null) {
            config = new RemoteConfig(app.context);
        }
        return config;
    }
}
