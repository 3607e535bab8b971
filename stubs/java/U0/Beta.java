package U0;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Stand-in for Glide's ActiveResources.ResourceWeakReference under its obfuscated name. */
public class Beta extends WeakReference<Object> {
    public Beta(Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
    }
}
