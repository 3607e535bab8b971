package com.videoplayerexo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Plays the video of extra "url" (a URL or a file path) full screen through the player, with the
 * extra "video_title" over it. A tap on the picture pauses or resumes. The views are built in code.
 */
public class LocalPlayerActivity extends AppCompatActivity {
    public ExoPlayer player;
    public DefaultTrackSelector trackSelector;
    public FrameLayout root;
    public TextureView videoView;
    public TextView titleView;
    public ProgressBar loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new TextureView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        loadingView = new ProgressBar(this);
        root.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        titleView = new TextView(this);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        titleView.setPadding(32, 24, 32, 24);
        titleView.setText(getIntent().getStringExtra("video_title"));
        root.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        setContentView(root);

        trackSelector = new DefaultTrackSelector(this);
        player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        trackSelector.setPlayer(player);
        player.addListener(new ExoPlayer.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                loadingView.setVisibility(state == ExoPlayer.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPlayerError(Exception error) {
                loadingView.setVisibility(View.GONE);
                Toast.makeText(LocalPlayerActivity.this, "Can't play this video", Toast.LENGTH_SHORT).show();
            }
        });
        player.setVideoTextureView(videoView);
        videoView.setOnClickListener(view -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
        });

        String url = getIntent().getStringExtra("url");
        if (url == null || url.isEmpty()) {
            loadingView.setVisibility(View.GONE);
            Toast.makeText(this, "Video not found", Toast.LENGTH_SHORT).show();
            return;
        }
        player.setMediaItem(MediaItem.fromUri(url));
        player.setPlayWhenReady(true);
        player.prepare();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In picture-in-picture the video keeps playing.
        if (player != null && !isInPictureInPictureMode()) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }
}
