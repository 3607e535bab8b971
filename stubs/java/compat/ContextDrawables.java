package compat;

import androidx.core.content.ContextCompat;

/** Stand-in for AndroidX's ContextCompat under a renamed name: androidx.core.content.ContextCompat. */
public final class ContextDrawables extends ContextCompat {
    private ContextDrawables() {
    }
}
