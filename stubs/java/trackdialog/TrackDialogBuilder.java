package trackdialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Collections;

import tracks.TrackInfo;

/**
 * Stand-in for ExoPlayer's TrackSelectionDialogBuilder under a renamed name: a single-choice list of
 * one renderer's tracks; OK puts the choice on the track selector and then tells the listener.
 */
public class TrackDialogBuilder {
    /** Stand-in for TrackSelectionDialogBuilder.DialogCallback. */
    public interface DialogCallback {
        void onTracksSelected(boolean isDisabled, java.util.List overrides);
    }

    public DialogCallback listener;
    private final Context context;
    private final CharSequence title;
    private final DefaultTrackSelector trackSelector;
    private final int rendererIndex;

    public TrackDialogBuilder(Context context, CharSequence title, DefaultTrackSelector trackSelector, int rendererIndex) {
        this.context = context;
        this.title = title;
        this.trackSelector = trackSelector;
        this.rendererIndex = rendererIndex;
    }

    public Dialog build() {
        TrackInfo info = trackSelector.currentInfo;
        String[] labels = info.trackGroups[rendererIndex];
        final int[] checked = {0};
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(labels, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checked[0] = which;
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        trackSelector.selectTrack(rendererIndex, checked[0]);
                        if (listener != null) {
                            // The listener gets a one-element list holding the chosen Integer
                            // index, and isDisabled is always false; ExoPlayer's builder passes
                            // SelectionOverride objects and reports a disabled renderer.
                            listener.onTracksSelected(false, Collections.singletonList(checked[0]));
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
