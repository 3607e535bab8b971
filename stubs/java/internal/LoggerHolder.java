package internal;

import log.LogWriter;

/** Stand-in for the Facebook SDK's Logger.Companion under a renamed name. */
public final class LoggerHolder {
    public static final LogWriter logWriter = new LogWriter();

    private LoggerHolder() {
    }
}
