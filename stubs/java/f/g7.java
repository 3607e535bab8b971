package f;

import android.view.Menu;
import android.view.Window;

/** Stand-in for AppCompat's ToolbarActionBar under its obfuscated name: the window callback and the toolbar's menu. */
public class g7 {
    /** windowCallback */
    public final Window.Callback b;
    private final Menu menu;

    public g7(Window.Callback callback, Menu menu) {
        this.b = callback;
        this.menu = menu;
    }

    /** getMenu */
    public Menu p() {
        return menu;
    }
}
