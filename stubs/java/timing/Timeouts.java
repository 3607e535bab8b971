package timing;

import java.util.concurrent.TimeUnit;

/** Stand-in for OkHttp's internal Util under a renamed name: K6.Beta. */
public final class Timeouts {
    private Timeouts() {
    }

    public static int durationMillis(TimeUnit unit) {
        return K6.Beta.b(unit);
    }
}
