package app.measurement.internal;

import android.util.Log;

import java.util.List;

import trackdialog.TrackDialogBuilder;

/**
 * Stand-in for the player's R8-merged track-dialog callback (kind 17 quality, 18 audio): the
 * builder has already put the choice on the track selector; this reports it.
 */
public final class SelectionCallback implements TrackDialogBuilder.DialogCallback {
    public final int kind;

    public SelectionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTracksSelected(boolean isDisabled, List overrides) {
        Log.d("TrackSelection", (kind == 18 ? "audio" : "quality") + " tracks " + overrides + (isDisabled ? " (disabled)" : ""));
    }
}
