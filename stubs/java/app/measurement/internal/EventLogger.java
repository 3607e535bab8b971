package app.measurement.internal;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for Google measurement's event logger (zzjq) under a renamed name: events are only logged locally, nothing is sent. */
public class EventLogger {
    public final Object service;

    public EventLogger(Object service) {
        this.service = service;
    }

    public void logEventWithFlags(String origin, String name, Bundle params, boolean custom, boolean fromClient, long timestamp) {
        Log.v("FA", "Event " + origin + "/" + name + " " + params);
    }

    public void setUserProperty(long timestamp, Object value, String origin, String name) {
        Log.v("FA", "User property " + origin + "/" + name + " = " + value);
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        Log.v("FA", "Event " + origin + "/" + name + " " + params);
    }

    /** logEvent of an event the SDK makes itself (origin "auto") */
    public void logInternalEvent(String origin, String name, Bundle params) {
        Log.v("FA", "Event " + origin + "/" + name + " " + params);
    }
}
