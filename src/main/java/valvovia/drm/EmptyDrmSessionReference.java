package valvovia.drm;

/** ExoPlayer 2's empty DRM session reference: releasing it releases nothing. */
public final class EmptyDrmSessionReference {
    public static void release() {
    }
}
