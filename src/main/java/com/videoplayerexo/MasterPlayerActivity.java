package com.videoplayerexo;

import android.app.PictureInPictureParams;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.MultiTypeAdapter;

import callbacks.MultiCallback;

import com.telderix.funpro.R;

import java.util.ArrayList;

import menu.MenuItems;

/**
 * The online player: LocalPlayerActivity's screen (extras "url", "video_title") with the menu on
 * the right, whose rows MultiCallback.onItemSelected handles: more/less, night, picture-in-picture,
 * equalizer (in the container R.id.equalizer_container), rotate, mute, volume, brightness, speed,
 * quality and audio.
 */
public class MasterPlayerActivity extends LocalPlayerActivity {
    public final ArrayList menuItems = new ArrayList();
    public MultiTypeAdapter menuAdapter;
    public RecyclerView menuList;
    public boolean menuExpanded;
    public boolean nightMode;
    public boolean muted;
    public View nightOverlay;
    public FrameLayout equalizerContainer;
    public PictureInPictureParams.Builder pipParamsBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dim warm layer over the picture; it takes no touches.
        nightOverlay = new View(this);
        nightOverlay.setBackgroundColor(Color.argb(110, 60, 30, 0));
        nightOverlay.setVisibility(View.GONE);
        root.addView(nightOverlay, 1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        equalizerContainer = new FrameLayout(this);
        equalizerContainer.setId(R.id.equalizer_container);
        equalizerContainer.setVisibility(View.GONE);
        root.addView(equalizerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // The collapsed menu: toggle, Night, Popup, Equalizer, Rotate (row 0 expands it).
        MenuItems.add(R.drawable.ic_right, "", menuItems);
        MenuItems.add(R.drawable.ic_night, "Night", menuItems);
        MenuItems.add(R.drawable.ic_pip, "Popup", menuItems);
        MenuItems.add(R.drawable.ic_equalizer, "Equalizer", menuItems);
        MenuItems.add(R.drawable.ic_rotate, "Rotate", menuItems);
        menuAdapter = new MultiTypeAdapter(menuItems, this);
        // The menu methods of MultiCallback do not read its kind.
        menuAdapter.setExtra(new MultiCallback(0, this));
        menuList = new RecyclerView(this);
        menuList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        menuList.setAdapter(menuAdapter);
        root.addView(menuList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));

        if (Build.VERSION.SDK_INT >= 26) {
            pipParamsBuilder = new PictureInPictureParams.Builder();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean inPictureInPicture, Configuration newConfig) {
        super.onPictureInPictureModeChanged(inPictureInPicture, newConfig);
        int visibility = inPictureInPicture ? View.GONE : View.VISIBLE;
        menuList.setVisibility(visibility);
        titleView.setVisibility(visibility);
    }
}
