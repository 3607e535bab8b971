package S2;

import V4.hh;

/** Stand-in for Firebase Messaging's RemoteMessage.Notification; {@link #o} is the notification body. */
public final class mm {
    public final String o;

    public mm(hh params) {
        this.o = params.getString("body");
    }
}
