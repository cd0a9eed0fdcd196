// Stand-in for the IMA SDK's video progress (ad service, not served on Maven Central).
package com.google.ads.interactivemedia.v3.api.player;

public class VideoProgressUpdate {
    public final long currentTimeMs;
    public final long durationMs;

    public VideoProgressUpdate(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }
}
