package view;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

/** Stand-in for AppCompat's ContextThemeWrapper under a renamed name: a context with the theme it is given. */
public final class ThemedContextWrapper extends ContextThemeWrapper {
    public Resources.Theme theme;

    public ThemedContextWrapper(Context base) {
        super(base, 0);
    }

    @Override
    public Resources.Theme getTheme() {
        return theme != null ? theme : super.getTheme();
    }
}
