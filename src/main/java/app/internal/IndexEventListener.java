/*
 * Listener whose fixed kind decides what onEvent does: kind 0 ignores each response, and any other
 * kind logs one fixed message under APP_EVENTS with the IndexTags tag.
 */
package app.internal;

import internal.LoggerHolder;

public final class IndexEventListener
implements EventListener {
    public final int kind;

    public IndexEventListener(int kind) {
        this.kind = kind;
    }

    private final void inner(ApiResponse response) {
    }

    @Override
    public final void onEvent(ApiResponse response) {
        // The response is never read; only the kind chosen at construction matters.
        switch (this.kind) {
            case 0:
                break;
            default: {
                log.LogWriter writer = LoggerHolder.logWriter;
                log.LogWriter.log(LogCategory.APP_EVENTS, appindex.IndexTags.getTag(), "App index sent to FB!");
                break;
            }
        }
    }
}
