package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for Google measurement's InitializationParams (zzdh) under its obfuscated name. */
public class zP {
    /** origin */
    public String s;
    /** appId */
    public String r;
    /** gmpAppId */
    public String q;
    /** collectionEnabled */
    public boolean p;
    /** version */
    public long o;
    /** app version */
    public String u;
    /** extras */
    public Bundle t;
}
