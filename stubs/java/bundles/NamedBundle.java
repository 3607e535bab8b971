package bundles;

import android.os.Bundle;

/** Stand-in for a named Bundle holder (a library request's name and parameters) under a renamed name. */
public class NamedBundle {
    public final String name;
    public final Bundle bundle;

    public NamedBundle(String name, Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }
}
