package tasks;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lifecycle.LifecycleHelperFragment;

/**
 * Stand-in for Play services Tasks' TaskOnStopCallback: the listener relays bound to an activity, cancelled when
 * it stops so that no listener runs on a stopped activity.
 */
public final class TaskOnStopListener {
    private final List<WeakReference<TaskRelay>> relays = new ArrayList<>();

    public TaskOnStopListener(LifecycleHelperFragment fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }

    public void register(TaskRelay relay) {
        synchronized (relays) {
            relays.add(new WeakReference<>(relay));
        }
    }

    public void onStop() {
        synchronized (relays) {
            for (WeakReference<TaskRelay> reference : relays) {
                TaskRelay relay = reference.get();
                if (relay != null) {
                    relay.cancel();
                }
            }
            relays.clear();
        }
    }
}
