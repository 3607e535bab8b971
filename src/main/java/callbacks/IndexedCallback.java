/*
 * Two callbacks of MainActivity in one class. The permission result callback only logs the answer.
 * The success continuation always returns an already-completed task holding null, so the next step
 * of the chain runs at once.
 */
package callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.SuccessContinuation;

import tasks.Task;
import tasks.TaskCompletionSource;

/**
 * Callbacks of MainActivity picked by index: 12 the notification-permission result, 20 the
 * Remote Config fetch step (fetch() ends in a Task without a value, as Firebase's does).
 */
public final class IndexedCallback implements ActivityResultCallback, SuccessContinuation {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    @Override
    public final void onActivityResult(Object result) {
        // 12: nothing depends on the answer; notifications simply stay off when refused.
        Log.d("Permission", "POST_NOTIFICATIONS granted: " + result);
    }

    @Override
    public final Task then(Object result) {
        // 20: the fetched values are dropped from the result; activate() reads them from the cache.
        TaskCompletionSource source = new TaskCompletionSource();
        // Setting the result before returning means the task is already complete, so nothing after
        // it waits.
        source.setResult(null);
        return source.task;
    }
}
