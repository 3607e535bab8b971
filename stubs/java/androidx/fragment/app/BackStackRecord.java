package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX BackStackRecord, the FragmentTransaction a FragmentManager hands out. The
 * code also builds one directly and calls doAddOp / commitInternal.
 */
public final class BackStackRecord extends FragmentTransaction implements Runnable {
    private final FragmentManager manager;
    private final List<Object[]> ops = new ArrayList<>();
    private boolean committed;
    boolean now;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        ops.add(new Object[]{opcmd, containerViewId, fragment, tag});
    }

    public int commitInternal(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        manager.schedule(this);
        // Always -1 here, whereas AndroidX returns the back-stack entry's index when
        // addToBackStack was called.
        return -1;
    }

    @Override
    public int commit() {
        return commitInternal(false);
    }

    @Override
    public int commitAllowingStateLoss() {
        return commitInternal(true);
    }

    @Override
    public void commitNow() {
        now = true;
        commitInternal(false);
    }

    @Override
    public void run() {
        for (Object[] op : ops) {
            int cmd = (Integer) op[0];
            int containerId = (Integer) op[1];
            Fragment fragment = (Fragment) op[2];
            String tag = (String) op[3];
            if (cmd == OP_ADD) {
                manager.addFragment(fragment, containerId, tag);
            } else if (cmd == OP_REPLACE) {
                manager.replaceFragments(containerId, fragment, tag);
            } else if (cmd == OP_REMOVE) {
                // Other op codes, such as hide, show, attach and detach, are skipped here rather
                // than applied.
                manager.removeFragment(fragment);
            }
        }
    }
}
