package session;

import java.util.UUID;

/** Stand-in for the Facebook SDK's device session id holder under a renamed name: one id per process. */
public final class DeviceSession {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private DeviceSession() {
    }

    public static String getSessionId() {
        return SESSION_ID;
    }
}
