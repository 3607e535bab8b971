package coroutines;

import futureadapter.DeferredCompletionHandler;

/** Stand-in for kotlinx.coroutines' Deferred under a renamed name (invokeOnCompletion). */
public interface DeferredTask {
    void invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, DeferredCompletionHandler handler);
}
