package compat;

import android.view.WindowInsets;

/** Stand-in for AndroidX WindowInsetsCompat.Impl under a renamed name: hands on to the framework WindowInsets. */
public class InsetsImpl {
    final WindowInsets insets;

    InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets == null || insets.isConsumed();
    }
}
