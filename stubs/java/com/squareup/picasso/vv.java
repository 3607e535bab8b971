package com.squareup.picasso;

/** Stand-in for Picasso's RequestCreator under the R8 name com.squareup.picasso.vv: an alias of {@link RequestCreator}. */
public final class vv extends RequestCreator {
    vv(Picasso picasso, String path) {
        super(picasso, path);
    }
}
