/*
 * Fetches the Firebase Messaging token on whatever thread runs it and settles the given completion
 * source with either the token or the exception.
 */
package runnables;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.TaskCompletionSource;

/** Runnables picked by index: 17 getToken(), run on Messaging's init executor into the source. */
public final class IndexedRunnable implements Runnable {
    public final FirebaseMessaging messaging;
    public final int index;
    public final TaskCompletionSource source;

    public IndexedRunnable(FirebaseMessaging messaging, int index, TaskCompletionSource source) {
        this.messaging = messaging;
        this.index = index;
        this.source = source;
    }

    @Override
    public final void run() {
        try {
            // blockingGetToken waits until the token is available, so run must be executed off the
            // main thread.
            this.source.setResult(this.messaging.blockingGetToken());
        } catch (Exception e) {
            this.source.setException(e);
        }
    }
}
