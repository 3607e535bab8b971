package app.measurement.internal;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for Google measurement's posted log-event task under a renamed name: the event is only logged locally. */
public final class LogEventTask implements Runnable {
    private final Object owner;
    private final String origin;
    private final String name;
    private final Bundle params;

    public LogEventTask(Object owner, String origin, String name, Bundle params) {
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.v("FA", "Event " + origin + "/" + name + " " + params);
    }
}
