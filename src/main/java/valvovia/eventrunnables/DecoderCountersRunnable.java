/*
 * Carries a video event dispatcher and a set of decoder counters so that a later run passes both
 * to one of two static dispatcher methods, picked by type.
 */
package valvovia.eventrunnables;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DecoderCountersRunnable implements Runnable {
    public final int type;
    public final VideoRendererEventListener.EventDispatcher eventDispatcher;
    public final DecoderCounters decoderCounters;

    public DecoderCountersRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int type) {
        this.type = type;
        this.eventDispatcher = eventDispatcher;
        this.decoderCounters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 calls c; every other value, not only 1, falls through to g, both with the same
        // two arguments.
        switch (type) {
            case 0:
                VideoRendererEventListener.EventDispatcher.c(eventDispatcher, decoderCounters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.g(eventDispatcher, decoderCounters);
                return;
        }
    }
}
