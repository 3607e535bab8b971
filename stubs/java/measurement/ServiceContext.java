package measurement;

import android.content.Context;

import common.TimeSource;
import monitoring.Monitor;

/** Stand-in for Google measurement's scion context (zzjf) under a renamed name. */
public interface ServiceContext {
    Monitor getMonitor();

    Context getAppContext();

    TimeSource getTimeSource();

    Controller getController();

    Renderer getRenderer();
}
