package internal;

/** Stand-in for the Facebook SDK's FeatureManager.Callback under a renamed name (onCompleted). */
public interface FeatureCallback {
    void setEnabled(boolean enabled);
}
