package remoteconfig;

/** Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings. */
public final class ConfigSettings {
    public long minimumFetchInterval;
}
