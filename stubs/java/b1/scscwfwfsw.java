package b1;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Stand-in for Glide's CenterCrop under the R8 name b1.scscwfwfsw: an alias of it. */
public final class scscwfwfsw extends CenterCrop {
    public scscwfwfsw() {
    }
}
