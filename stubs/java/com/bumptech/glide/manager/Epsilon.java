package com.bumptech.glide.manager;

import app.internal.AccessToken;
import app.internal.ApiRequest;

/** Stand-in for the Facebook SDK's GraphRequest.Companion under the (wrong) obfuscated name com.bumptech.glide.manager.Epsilon. */
public final class Epsilon {
    private Epsilon() {
    }

    /** newPostRequest(accessToken, graphPath, graphObject, callback) */
    public static ApiRequest M(AccessToken accessToken, String graphPath, Object graphObject, Object callback) {
        return new ApiRequest(accessToken, graphPath);
    }
}
