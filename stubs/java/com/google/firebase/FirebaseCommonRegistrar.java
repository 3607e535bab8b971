package com.google.firebase;

/** Stand-in for Firebase's FirebaseCommonRegistrar. */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** safeValue: the value with spaces and slashes made underscores */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
