package compat;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for AndroidX ContentInfoCompat.BuilderCompat under a renamed name. */
public interface ContentInfoBuilder {
    void setFlags(int flags);

    /** build */
    ContentInfoHolder buildInfo();

    void setExtras(Bundle extras);

    /** setLinkUri */
    void setData(Uri uri);
}
