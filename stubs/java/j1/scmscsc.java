package j1;

import com.bumptech.glide.request.RequestOptions;

/** Stand-in for Glide's RequestOptions under the R8 name j1.scmscsc: an alias of it. */
public final class scmscsc extends RequestOptions {
    public scmscsc() {
    }
}
