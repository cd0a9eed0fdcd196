// Stand-in for media3 SampleQueue's shared sample metadata (private in the served jar).
package valvovia.w7;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSessionManager;

public class SharedSampleMetadata {
    public final Format format;
    public final DrmSessionManager.DrmSessionReference drmSessionReference;

    public SharedSampleMetadata(Format format, DrmSessionManager.DrmSessionReference drmSessionReference) {
        this.format = format;
        this.drmSessionReference = drmSessionReference;
    }
}
