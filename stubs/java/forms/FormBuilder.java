package forms;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for AndroidX InputContentInfoCompat's base implementation (below API 25) under a renamed name,
 * R8-merged with MultipartBody.Builder (index 15): holds the content URI, its description and the link URI.
 */
public final class FormBuilder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public FormBuilder(Uri contentUri, ClipDescription description, Uri linkUri, int index) {
        // index is ignored; InputContentInfoCompat has no such parameter.
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
