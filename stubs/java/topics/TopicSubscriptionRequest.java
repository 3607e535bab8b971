package topics;

import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;

import tasks.Task;
import tasks.TaskCompletionSource;

/**
 * Stand-in for Firebase Messaging's subscribeToTopic continuation, run on the topics subscriber: with no push
 * server behind it the subscription is taken as done and its Task succeeds.
 */
public final class TopicSubscriptionRequest implements SuccessContinuation {
    @Override
    public Task then(Object subscriber) {
        Log.d("FirebaseMessaging", "Subscribed to topic");
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(null);
        return source.task;
    }
}
