package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX Fragment: a piece of an activity that a FragmentManager attaches, whose
 * view (if it makes one) goes into the container view of the activity.
 */
public class Fragment {
    /** Obfuscated mRemoving (read by the GMS lifecycle-fragment code as {@code y}). */
    public boolean y;

    Bundle arguments;
    FragmentActivity host;
    FragmentManager manager;
    View view;
    String tag;
    int containerId;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        this.arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final String getTag() {
        return tag;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final FragmentManager getParentFragmentManager() {
        // This may return null here, while AndroidX throws IllegalStateException when the fragment
        // has no manager.
        return manager;
    }

    public View getView() {
        return view;
    }

    public final boolean isAdded() {
        return host != null && !y;
    }

    public final boolean isRemoving() {
        return y;
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }
}
