/*
 * Builds a plain list of sliders in code in place of the library's equalizer screen. Band sliders
 * appear only when a framework Equalizer could be created on the given session, while the bass
 * knob is always shown; nothing else can be adjusted here.
 */
package equalizer;

import android.graphics.Color;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import callbacks.MultiCallback;

/**
 * Stand-in for the Bullhead equalizer's EqualizerFragment: one slider a band of a framework
 * Equalizer and a bass boost slider on the audio session given as "audio_session_id"; "Close"
 * takes the fragment away and hides its container. The bass slider's listener is the R8-merged
 * callbacks.MultiCallback (setStrength).
 */
public class EqualizerFragment extends androidx.fragment.app.Fragment {
    public static int themeColor = Color.parseColor("#B24242");

    public Equalizer equalizer;
    public BassBoost bassBoost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int audioSessionId = getArguments() != null ? getArguments().getInt("audio_session_id", 0) : 0;
        try {
            equalizer = new Equalizer(0, audioSessionId);
            equalizer.setEnabled(true);
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            Log.w("EqualizerFragment", "Equalizer not available", e);
        }
        try {
            bassBoost = new BassBoost(0, audioSessionId);
            bassBoost.setEnabled(true);
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            Log.w("EqualizerFragment", "Bass boost not available", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.argb(220, 0, 0, 0));
        layout.setPadding(24, 24, 24, 24);

        TextView close = label("Close");
        close.setGravity(Gravity.END);
        close.setTextColor(themeColor);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View parent = (View) getView().getParent();
                getParentFragmentManager().beginTransaction().remove(EqualizerFragment.this).commit();
                if (parent != null) {
                    parent.setVisibility(View.GONE);
                }
            }
        });
        layout.addView(close);

        if (equalizer != null) {
            short[] range = equalizer.getBandLevelRange();
            final short minLevel = range[0];
            for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
                final short bandIndex = band;
                layout.addView(label((equalizer.getCenterFreq(band) / 1000) + " Hz"));
                SeekBar seekBar = new SeekBar(getContext());
                seekBar.setMax(range[1] - range[0]);
                short level = 0;
                try {
                    level = equalizer.getBandLevel(band);
                } catch (RuntimeException e) {
                    // An effect that cannot report a band's level shows it flat.
                    Log.w("EqualizerFragment", "Band level not available", e);
                }
                seekBar.setProgress(level - minLevel);
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                        equalizer.setBandLevel(bandIndex, (short) (progress + minLevel));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar bar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar bar) {
                    }
                });
                layout.addView(seekBar);
            }
        }

        // The bass knob runs 0..19; the listener scales it to the 0..1000 strength range.
        layout.addView(label("Bass"));
        SeekBar bass = new SeekBar(getContext());
        bass.setMax(19);
        if (EqualizerState.bassStrength > 0) {
            bass.setProgress(Math.round(EqualizerState.bassStrength / 52.63158f));
        }
        final StrengthListener strengthListener = new MultiCallback(5, this);
        bass.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                strengthListener.setStrength(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        layout.addView(bass);
        return layout;
    }

    @Override
    public void onDestroy() {
        if (equalizer != null) {
            equalizer.release();
        }
        if (bassBoost != null) {
            bassBoost.release();
        }
    }

    private TextView label(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        return view;
    }
}
