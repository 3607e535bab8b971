package views;

import android.os.Parcel;
import android.view.View;

/** Stand-in for AppCompatSpinner.SavedState under a renamed name. */
public class FlagSavedState extends View.BaseSavedState {
    public boolean flag;

    public FlagSavedState(Parcel source) {
        // flag is not read from source, whereas AppCompat reads it here.
        super(source);
    }
}
