package memory;

/** Stand-in for ExoPlayer's Allocator under a renamed name. */
public interface BufferAllocator {
}
