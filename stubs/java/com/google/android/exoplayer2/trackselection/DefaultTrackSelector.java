package com.google.android.exoplayer2.trackselection;

import android.content.Context;
import android.media.MediaPlayer;

import com.google.android.exoplayer2.ExoPlayer;

import tracks.TrackInfo;

/**
 * Stand-in for ExoPlayer's DefaultTrackSelector: once the player is prepared it holds the tracks
 * by renderer (currentMappedTrackInfo, read as {@code currentInfo}) and hands choices on to the player.
 */
public class DefaultTrackSelector {
    /** currentMappedTrackInfo: null until the media is prepared. */
    public TrackInfo currentInfo;
    private ExoPlayer player;

    /**
     * The context is ignored here; ExoPlayer's selector reads its default parameters, such as the
     * viewport size, from it.
     */
    public DefaultTrackSelector(Context context) {
    }

    /** Called by the player stand-in when the MediaPlayer is prepared. */
    public void onTracksAvailable(MediaPlayer mediaPlayer) {
        MediaPlayer.TrackInfo[] tracks;
        try {
            tracks = mediaPlayer.getTrackInfo();
        } catch (RuntimeException e) {
            tracks = new MediaPlayer.TrackInfo[0];
        }
        currentInfo = TrackInfo.fromMediaPlayer(tracks);
    }

    /** The player the choices go to (the activity sets it after building the player). */
    public void setPlayer(ExoPlayer player) {
        this.player = player;
    }

    /** Selects track {@code trackIndex} of renderer {@code rendererIndex}. */
    public void selectTrack(int rendererIndex, int trackIndex) {
        if (player != null && currentInfo != null) {
            player.selectTrack(currentInfo.playerTrackIndexes[rendererIndex][trackIndex]);
        }
    }
}
