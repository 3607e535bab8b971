package K6;

import java.util.concurrent.TimeUnit;

/** Stand-in for OkHttp's internal Util under its obfuscated name; hands on to it. */
public final class Beta {
    private Beta() {
    }

    /** checkDuration("timeout", 1, unit): one unit in milliseconds, as the timeout setters take it. */
    public static int b(TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", 1, unit);
    }
}
