package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX FragmentManager: keeps the activity's added fragments and runs committed
 * transactions on the main thread, putting each fragment's view into its container.
 */
public class FragmentManager {
    final FragmentActivity host;
    private final List<Fragment> added = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /** Obfuscated findFragmentByTag. */
    public Fragment x(String tag) {
        return findFragmentByTag(tag);
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (fragment.containerId == id) {
                return fragment;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    public boolean executePendingTransactions() {
        // Always returns false and runs nothing in this stub; AndroidX runs any pending
        // transactions at once and returns true if there were some.
        return false;
    }

    void schedule(BackStackRecord record) {
        if (Looper.myLooper() == Looper.getMainLooper() && record.now) {
            record.run();
        } else {
            mainHandler.post(record);
        }
    }

    void addFragment(Fragment fragment, int containerId, String tag) {
        fragment.host = host;
        fragment.manager = this;
        fragment.containerId = containerId;
        if (tag != null) {
            fragment.tag = tag;
        }
        fragment.y = false;
        added.add(fragment);
        // Each added fragment goes from onAttach through onResume at once, with null saved state,
        // whatever state its host is in; AndroidX moves a fragment only as far as its host's own
        // state.
        fragment.onAttach(host);
        fragment.onCreate(null);
        ViewGroup container = containerId != 0 ? (ViewGroup) host.findViewById(containerId) : null;
        View view = fragment.onCreateView(LayoutInflater.from(host), container, null);
        fragment.view = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            fragment.onViewCreated(view, null);
        }
        fragment.onStart();
        fragment.onResume();
    }

    void removeFragment(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        fragment.y = true;
        if (fragment.view != null) {
            fragment.onDestroyView();
            if (fragment.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
            }
            fragment.view = null;
        }
        fragment.onDestroy();
        fragment.onDetach();
        fragment.host = null;
    }

    void replaceFragments(int containerId, Fragment fragment, String tag) {
        for (Fragment old : new ArrayList<>(added)) {
            if (old.containerId == containerId && old != fragment) {
                removeFragment(old);
            }
        }
        addFragment(fragment, containerId, tag);
    }
}
