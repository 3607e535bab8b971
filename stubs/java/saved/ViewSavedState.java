package saved;

import android.os.Parcel;
import android.view.View;

/** Stand-in for LottieAnimationView.SavedState under a renamed name. */
public class ViewSavedState extends View.BaseSavedState {
    public String label;
    public float progress;
    public boolean running;
    public String path;
    public int mode;
    public int count;

    public ViewSavedState(Parcel source) {
        // None of the fields is read from the parcel, unlike Lottie's SavedState, so all keep
        // their defaults.
        super(source);
    }
}
