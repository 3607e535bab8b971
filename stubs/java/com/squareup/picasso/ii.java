package com.squareup.picasso;

/** Stand-in for Picasso's NetworkPolicy under the R8 name com.squareup.picasso.ii. */
public enum ii {
    OFFLINE
}
