package androidx.appcompat.widget;

import android.content.Context;

/** Stand-in for AppCompat's Toolbar: the framework toolbar. */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    /** showOverflowMenu */
    public void v() {
        showOverflowMenu();
    }
}
