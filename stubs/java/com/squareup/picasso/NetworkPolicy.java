package com.squareup.picasso;

/** Stand-in for Picasso's NetworkPolicy: OFFLINE reads only Picasso's memory cache, never the network. */
public enum NetworkPolicy {
    /**
     * Only OFFLINE; Picasso's NetworkPolicy also has NO_CACHE and NO_STORE.
     */
    OFFLINE
}
