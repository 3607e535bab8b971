package x1;

import android.view.View;
import java.lang.ref.WeakReference;

/** Stand-in for the Facebook SDK's codeless MatchedView under its obfuscated name. */
public final class Zeta {
    public final WeakReference<View> view;
    public final String mapKey;

    public Zeta(View view, String mapKey) {
        this.view = new WeakReference<>(view);
        this.mapKey = mapKey;
    }
}
