package com.google.android.gms.internal.measurement;

/** Stand-in for Google measurement's consent settings (zzjj) under its obfuscated name. */
public class I_2 {
}
