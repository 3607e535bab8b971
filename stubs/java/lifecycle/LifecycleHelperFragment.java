package lifecycle;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import tasks.TaskOnStopListener;

/**
 * Stand-in for Play services' SupportLifecycleFragmentImpl: a headless fragment (tag "SLifecycleFragmentImpl")
 * that tells its lifecycle callbacks when its activity stops.
 */
public class LifecycleHelperFragment extends Fragment {
    public static final WeakHashMap<Activity, WeakReference<LifecycleHelperFragment>> INSTANCES = new WeakHashMap<>();

    private final Map<String, TaskOnStopListener> callbacks = new HashMap<>();

    public LifecycleHelperFragment() {
    }

    public synchronized <T> T getCallbackOrNull(String tag, Class<T> type) {
        return type.cast(callbacks.get(tag));
    }

    public synchronized void addCallback(String tag, TaskOnStopListener callback) {
        if (callbacks.containsKey(tag)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        }
        callbacks.put(tag, callback);
    }

    /**
     * Only stop reaches the callbacks here; Play services' lifecycle fragment also passes on
     * create, start, resume, activity results, saved state and destroy.
     */
    @Override
    public void onStop() {
        super.onStop();
        ArrayList<TaskOnStopListener> stopped;
        synchronized (this) {
            stopped = new ArrayList<>(callbacks.values());
        }
        for (TaskOnStopListener callback : stopped) {
            callback.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        y = true;
    }
}
