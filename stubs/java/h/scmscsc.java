package h;

import android.graphics.drawable.DrawableContainer;

/** Stand-in for AppCompat's DrawableContainerCompat under its obfuscated name: no fade is animated here. */
public class scmscsc extends DrawableContainer {
    /** animate(schedule) */
    public void a(boolean schedule) {
    }
}
