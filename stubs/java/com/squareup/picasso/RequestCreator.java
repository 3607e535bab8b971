package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import imageload.ImageLoader;

/**
 * Stand-in for Picasso's RequestCreator: collects priority, network policy, placeholder and error
 * drawable of one load; into(ImageView) shows the placeholder, then the image from Picasso's memory
 * cache or (unless OFFLINE) from its URL, or the error drawable on failure. Also answers the R8
 * names a, b, c, d, e that the code calls.
 */
public class RequestCreator {
    private final Picasso picasso;
    private final String path;
    private Picasso.Priority priority = Picasso.Priority.NORMAL;
    private boolean offline;
    private int placeholderId;
    private int errorId;

    RequestCreator(Picasso picasso, String path) {
        this.picasso = picasso;
        this.path = path;
    }

    public RequestCreator priority(Picasso.Priority priority) {
        this.priority = priority;
        return this;
    }

    /** priority(Priority) */
    public RequestCreator e(oo priority) {
        return priority(Picasso.Priority.valueOf(priority.name()));
    }

    public RequestCreator networkPolicy(NetworkPolicy policy) {
        offline |= policy == NetworkPolicy.OFFLINE;
        return this;
    }

    /** networkPolicy(NetworkPolicy) */
    public RequestCreator c(ii policy) {
        return networkPolicy(NetworkPolicy.valueOf(policy.name()));
    }

    public RequestCreator placeholder(int resourceId) {
        // Zero is accepted and means none, unlike Picasso, which throws IllegalArgumentException
        // for a zero placeholder id.
        placeholderId = resourceId;
        return this;
    }

    /** placeholder(int) */
    public RequestCreator d(int resourceId) {
        return placeholder(resourceId);
    }

    public RequestCreator error(int resourceId) {
        // Zero means none here, whereas Picasso throws IllegalArgumentException for a zero error
        // id.
        errorId = resourceId;
        return this;
    }

    /** error(int) */
    public RequestCreator a(int resourceId) {
        return error(resourceId);
    }

    public void into(final ImageView view) {
        // No main-thread check here, unlike Picasso, whose into throws IllegalStateException off
        // the main thread.
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        } else {
            view.setImageDrawable(null);
        }
        if (path == null) {
            picasso.cancelRequest(view);
            return;
        }
        final int errorId = this.errorId;
        picasso.loader.load(view, path, true, offline, priority == Picasso.Priority.HIGH, new ImageLoader.Result() {
            @Override
            public void loaded(Bitmap bitmap, boolean fromMemory, boolean remote) {
                view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
            }

            @Override
            public void failed(Exception e) {
                if (errorId != 0) {
                    view.setImageResource(errorId);
                }
            }
        });
    }

    /** into(ImageView) */
    public void b(ImageView view) {
        into(view);
    }
}
