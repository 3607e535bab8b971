package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;

import tasks.Task;

/** Stand-in for FirebaseRemoteConfig.fetchAndActivate's second step: activate() after a successful fetch. */
public final class ActivateContinuation implements SuccessContinuation {
    private final RemoteConfig config;

    public ActivateContinuation(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task then(Object fetchResult) {
        return config.activate();
    }
}
