package connection;

/** Stand-in for Play Install Referrer's InstallReferrerStateListener. */
public interface ConnectionListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
