package com.bumptech.glide.manager;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayDeque;

/**
 * Stand-in for AndroidX's CustomTabsIntent.Builder, left by R8 as a merged class under the (wrong)
 * name com.bumptech.glide.manager.mm. build (a) gives a V4.scscsef, the merged CustomTabsIntent.
 * Also Guava's LineBuffer (made with the line queue of a text.HttpRequest): o = sawReturn,
 * p_3 = the line so far, d = finishLine.
 */
public final class mm {
    private static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    private static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";

    private final Intent intent = new Intent(Intent.ACTION_VIEW);

    /** sawReturn */
    public boolean o;
    /** line: the text of the line so far */
    public Object p_3 = new StringBuilder();
    private final ArrayDeque lines;

    /** LineBuffer feeding the line queue */
    public mm(ArrayDeque lines) {
        this.lines = lines;
    }

    /** finishLine(sawNewline): the line so far goes to the queue. */
    public void d(boolean sawNewline) {
        // sawNewline is ignored and the line separator is dropped, unlike Guava's finishLine,
        // which hands the separator on with the line.
        lines.add(p_3.toString());
        p_3 = new StringBuilder();
        o = false;
    }

    /** R8's marker arguments choosing the merged variant; 7, the only one used, is the Builder. */
    public mm(byte marker, int variant) {
        this.lines = null;
    }

    /** setToolbarColor(int) */
    public mm i(int color) {
        intent.putExtra(EXTRA_TOOLBAR_COLOR, color);
        return this;
    }

    /** build(): a tab without a session, as CustomTabsIntent.Builder() makes it. */
    public V4.scscsef a() {
        // Only the session extra is added here; androidx's build() also adds the instant-apps
        // extra.
        Bundle extras = new Bundle();
        extras.putBinder(EXTRA_SESSION, null);
        intent.putExtras(extras);
        return new V4.scscsef(intent);
    }
}
