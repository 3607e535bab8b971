package samples;

import drm.DrmProvider;
import memory.BufferAllocator;

/** Stand-in for ExoPlayer's SampleQueue under a renamed name: holds its allocator and DRM manager. */
public class SampleQueue {
    public final BufferAllocator allocator;
    public final DrmProvider drmProvider;

    public SampleQueue(BufferAllocator allocator, DrmProvider drmProvider) {
        this.allocator = allocator;
        this.drmProvider = drmProvider;
    }
}
