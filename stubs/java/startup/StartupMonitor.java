package startup;

/** Stand-in for a Facebook SDK start-up feature under a renamed name (its class is a crash-shield key). */
public final class StartupMonitor {
    private StartupMonitor() {
    }
}
