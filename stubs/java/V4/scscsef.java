package V4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;

import browser.TabIntent;

/**
 * Stand-in for an R8 merge of two unrelated classes under the name V4.scscsef: AndroidX's
 * CustomTabsIntent (made by com.bumptech.glide.manager.mm, an alias of browser.TabIntent) and
 * Glide's DrawableCrossFadeFactory (made with (duration, isCrossFadeEnabled)), and ExoPlayer's
 * VorbisUtil.CommentHeader (made with (26, comments)). Each object serves the role it was made for.
 */
public final class scscsef extends TabIntent {
    /** CustomTabsIntent.intent, under the field name the Kotlin callers read. */
    public final Intent o;
    private final int duration;
    private final boolean crossFadeEnabled;
    /** CommentHeader.comments */
    public final String[] comments;

    /** DrawableCrossFadeFactory(int duration, boolean isCrossFadeEnabled) */
    public scscsef(int duration, boolean isCrossFadeEnabled) {
        super(null);
        this.o = null;
        this.duration = duration;
        this.crossFadeEnabled = isCrossFadeEnabled;
        this.comments = null;
    }

    /** VorbisUtil.CommentHeader(comments); kind 26 is R8's index of that role. */
    public scscsef(int kind, String[] comments) {
        super(null);
        this.o = null;
        this.duration = 0;
        this.crossFadeEnabled = false;
        this.comments = comments;
    }

    /** CustomTabsIntent(Intent) */
    public scscsef(Intent intent) {
        super(intent);
        this.o = intent;
        this.duration = 0;
        this.crossFadeEnabled = false;
        this.comments = null;
    }

    /** launchUrl(Context, Uri) */
    public void o(Context context, Uri url) {
        launchUrl(context, url);
    }

    /** The cross-fade from what the view showed to the loaded drawable, started. */
    public Drawable crossFade(Drawable previous, Drawable next) {
        TransitionDrawable fade = new TransitionDrawable(new Drawable[] {
                previous != null ? previous : new ColorDrawable(Color.TRANSPARENT), next});
        fade.setCrossFadeEnabled(crossFadeEnabled);
        fade.startTransition(duration);
        return fade;
    }
}
