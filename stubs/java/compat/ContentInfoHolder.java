package compat;

import android.view.ContentInfo;

import wrappers.ValueHolder;

/** Stand-in for AndroidX ContentInfoCompat under a renamed name: wraps a framework ContentInfo. */
public final class ContentInfoHolder {
    private final ValueHolder compat;

    public ContentInfoHolder(ValueHolder compat) {
        this.compat = compat;
    }

    /** toContentInfo */
    public ContentInfo getContentInfo() {
        return (ContentInfo) compat.value;
    }
}
