package player;

import android.util.SparseBooleanArray;

/** Stand-in for ExoPlayer's FlagSet: the flags that are set. */
public class FlagSet {
    public final SparseBooleanArray bits = new SparseBooleanArray();
}
