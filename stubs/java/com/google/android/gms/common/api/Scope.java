/*
 * Unlike Play services' Scope, which compares by scope URI, equals here is identity.
 */
package com.google.android.gms.common.api;

import android.os.Parcelable;

import android.support.v4.media.ParcelCreator;

/** Stand-in for Play services' Scope. */
public class Scope {
    public static final Parcelable.Creator<Scope> CREATOR = new ParcelCreator(26);
    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }
}
