package U;

import android.view.View;
import android.widget.ListView;

/** Stand-in for AndroidX ListViewAutoScrollHelper under its obfuscated name. */
public class scmscsc {
    public boolean A;
    public boolean B;
    public boolean z;
    public final Alpha b = new Alpha();
    /** target */
    public View p;
    /** the list scrolled */
    public ListView D;

    /** shouldAnimate: the list can still scroll that way */
    public boolean e() {
        int direction = (int) Math.signum(b.d);
        return D != null && direction != 0 && D.canScrollList(direction);
    }
}
