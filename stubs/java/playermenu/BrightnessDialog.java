package playermenu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

/** Stand-in for the video player module's brightness dialog: a slider on the activity window's brightness. */
public class BrightnessDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SeekBar seekBar = new SeekBar(requireContext());
        seekBar.setMax(100);
        float current = requireActivity().getWindow().getAttributes().screenBrightness;
        seekBar.setProgress(current < 0 ? 50 : Math.round(current * 100));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                WindowManager.LayoutParams attributes = requireActivity().getWindow().getAttributes();
                attributes.screenBrightness = Math.max(progress, 1) / 100f;
                requireActivity().getWindow().setAttributes(attributes);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        return new AlertDialog.Builder(requireContext()).setTitle("Brightness").setView(seekBar).setPositiveButton("OK", null).create();
    }
}
