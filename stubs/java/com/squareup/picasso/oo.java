package com.squareup.picasso;

/** Stand-in for Picasso.Priority under the R8 name com.squareup.picasso.oo. */
public enum oo {
    HIGH
}
