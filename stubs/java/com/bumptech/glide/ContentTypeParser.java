package com.bumptech.glide;

import okhttp3.MediaType;

/**
 * Stand-in for OkHttp's MediaType.get(String), left by R8 under the (wrong) package
 * com.bumptech.glide with the renamed name ContentTypeParser; hands on to OkHttp.
 */
public final class ContentTypeParser {
    private ContentTypeParser() {
    }

    /** Throws IllegalArgumentException for a malformed type. */
    public static MediaType parse(String string) {
        return MediaType.get(string);
    }
}
