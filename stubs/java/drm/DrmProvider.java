package drm;

/** Stand-in for ExoPlayer's DrmSessionManager under a renamed name. */
public interface DrmProvider {
}
