package m;

import android.content.Context;
import android.widget.ListView;

/** Stand-in for AppCompat's DropDownListView under its obfuscated name: y is its pending hover runnable. */
public class I9 extends ListView {
    public Runnable y;

    public I9(Context context) {
        super(context);
    }

    /**
     * Updates even while y is pending, whereas AppCompat's DropDownListView skips it then.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
