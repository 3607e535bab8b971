package futureadapter;

import coroutines.DeferredTask;
import futures.FutureSetup;

/** Stand-in for the privacy-sandbox CoroutineAdapter's completion handler under a renamed name. */
public final class DeferredCompletionHandler {
    public final FutureSetup completer;
    public final DeferredTask deferred;

    public DeferredCompletionHandler(FutureSetup completer, DeferredTask deferred) {
        this.completer = completer;
        this.deferred = deferred;
    }
}
