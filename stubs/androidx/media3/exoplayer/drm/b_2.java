// Stand-in for media3's DRM session under its obfuscated name (the served DefaultDrmSession is package-private): a
// session held by references; each release lets one go and tells the dispatcher when one is handed.
package androidx.media3.exoplayer.drm;

import androidx.annotation.Nullable;

public class b_2 {
    public int referenceCount;

    public b_2(int referenceCount) {
        this.referenceCount = referenceCount;
    }

    public void release(@Nullable DrmSessionEventListener.EventDispatcher eventDispatcher) {
        if (referenceCount > 0) {
            referenceCount--;
        }
        if (eventDispatcher != null) {
            eventDispatcher.drmSessionReleased();
        }
    }
}
