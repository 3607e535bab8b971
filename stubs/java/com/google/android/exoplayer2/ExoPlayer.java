package com.google.android.exoplayer2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Stand-in for ExoPlayer: plays one MediaItem through the framework android.media.MediaPlayer
 * onto a TextureView. The audio session id is a public field, as the player menu reads it.
 */
public class ExoPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    /** Stand-in for Player.Listener: playback state changes and errors. */
    public interface Listener {
        void onPlaybackStateChanged(int state);

        void onPlayerError(Exception error);
    }

    public final int audioSessionId;
    private final Context context;
    private final DefaultTrackSelector trackSelector;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private Listener listener;
    private Surface surface;
    private boolean prepared;
    private boolean playWhenReady;
    private float speed = 1f;

    ExoPlayer(Context context, DefaultTrackSelector trackSelector) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.trackSelector = trackSelector;
        this.audioSessionId = mediaPlayer.getAudioSessionId();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                prepared = true;
                if (ExoPlayer.this.trackSelector != null) {
                    ExoPlayer.this.trackSelector.onTracksAvailable(player);
                }
                if (playWhenReady) {
                    startPlayback();
                }
                notifyState(STATE_READY);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                notifyState(STATE_ENDED);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                // ExoPlayer also moves to STATE_IDLE on a playback error and reports that change;
                // here only the error is reported.
                notifyError(new RuntimeException("MediaPlayer error " + what + "/" + extra));
                return true;
            }
        });
    }

    /** Stand-in for ExoPlayer.Builder. */
    public static final class Builder {
        private final Context context;
        private DefaultTrackSelector trackSelector;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        public ExoPlayer build() {
            return new ExoPlayer(context, trackSelector);
        }
    }

    public void addListener(Listener listener) {
        // Only one listener is kept here, and a second call replaces the first; ExoPlayer keeps
        // every listener added.
        this.listener = listener;
    }

    /** Draws the video on the view's surface, now or once the view has one. */
    public void setVideoTextureView(TextureView textureView) {
        if (textureView.isAvailable()) {
            setSurface(textureView.getSurfaceTexture());
        }
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                setSurface(texture);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                mediaPlayer.setSurface(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    private void setSurface(SurfaceTexture texture) {
        surface = new Surface(texture);
        mediaPlayer.setSurface(surface);
    }

    public void setMediaItem(MediaItem item) {
        try {
            mediaPlayer.setDataSource(context, item.uri);
        } catch (Exception e) {
            notifyError(e);
        }
    }

    public void prepare() {
        try {
            notifyState(STATE_BUFFERING);
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            notifyError(e);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (!prepared) {
            return;
        }
        if (playWhenReady) {
            // After STATE_ENDED this restarts from the beginning, since MediaPlayer.start() does
            // so after completion; ExoPlayer stays ended until a seek.
            startPlayback();
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    /** The code passes 0 or 100; MediaPlayer takes 0..1. */
    public void setVolume(float volume) {
        float level = Math.max(0f, Math.min(1f, volume));
        mediaPlayer.setVolume(level, level);
    }

    public void setPlaybackSpeed(float speed) {
        this.speed = speed;
        if (prepared && mediaPlayer.isPlaying()) {
            applySpeed();
        }
    }

    /** Hands a track choice on to the MediaPlayer (audio and text tracks only; it has one video track). */
    public void selectTrack(int trackIndex) {
        try {
            mediaPlayer.selectTrack(trackIndex);
        } catch (RuntimeException e) {
            Log.w("ExoPlayer", "Track " + trackIndex + " cannot be selected", e);
        }
    }

    public void release() {
        prepared = false;
        mediaPlayer.release();
        if (surface != null) {
            surface.release();
        }
    }

    private void startPlayback() {
        mediaPlayer.start();
        if (speed != 1f) {
            applySpeed();
        }
    }

    private void applySpeed() {
        try {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            mediaPlayer.setPlaybackParams(params.setSpeed(speed));
        } catch (RuntimeException e) {
            Log.w("ExoPlayer", "Playback speed not supported", e);
        }
    }

    private void notifyState(int state) {
        if (listener != null) {
            listener.onPlaybackStateChanged(state);
        }
    }

    private void notifyError(Exception error) {
        Log.w("ExoPlayer", "Playback error", error);
        if (listener != null) {
            listener.onPlayerError(error);
        }
    }
}
