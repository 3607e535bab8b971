package com.google.android.gms.internal.measurement;

/** Stand-in for an R8-merged holder under its obfuscated name; in the FLAC seeker role p holds the seek point granules (long[]). */
public class tt {
    public Object p;
}
