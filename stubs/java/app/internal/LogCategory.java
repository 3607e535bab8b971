package app.internal;

/** Stand-in for the Facebook SDK's LoggingBehavior under a renamed name. */
public enum LogCategory {
    /**
     * Only APP_EVENTS exists here, while the SDK's enum has more.
     */
    APP_EVENTS
}
