// Stand-in for media3's player event source holder (a renamed library internal): the DRM listener of its event
// source.
package valvovia.media;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public class PlayerHolder {
    public static class EventSource {
        public final DrmSessionEventListener drmEventListener;

        public EventSource(DrmSessionEventListener drmEventListener) {
            this.drmEventListener = drmEventListener;
        }
    }

    public final EventSource eventSource;

    public PlayerHolder(EventSource eventSource) {
        this.eventSource = eventSource;
    }
}
