package compat;

import android.view.View;

/** Stand-in for AndroidX core's OnApplyWindowInsetsListener under a renamed name. */
public interface InsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
