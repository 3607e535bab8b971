package A3;

import android.content.Context;

/** Stand-in for Play services' PackageManagerWrapper under its obfuscated name. */
public class Gamma {
    public final Context context;

    public Gamma(Context context, int kind) {
        this.context = context;
    }
}
