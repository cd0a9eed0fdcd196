// Stand-in for ExoPlayer 2's VideoRendererEventListener: its dispatcher's posted steps are obfuscated statics
// (c, g, d, a, e, h) that the app's DecoderCountersRunnable, EventDispatchRunnable, VideoEventRunnable and
// StringEventRunnable run. A small working replacement of the served one (same events, each delivered on the
// listener's handler).
package com.google.android.exoplayer2.video;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

import valvovia.eventrunnables.DecoderCountersRunnable;
import valvovia.eventrunnables.EventDispatchRunnable;
import valvovia.eventrunnables.StringEventRunnable;
import valvovia.eventrunnables.VideoEventRunnable;

public interface VideoRendererEventListener {

    default void onVideoEnabled(DecoderCounters counters) {
    }

    default void onVideoDisabled(DecoderCounters counters) {
    }

    default void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    default void onVideoInputFormatChanged(Format format) {
    }

    default void onVideoInputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onRenderedFirstFrame(Object output, long renderTimeMs) {
    }

    default void onVideoDecoderReleased(String decoderName) {
    }

    default void onVideoCodecError(Exception videoCodecError) {
    }

    default void onDroppedFrames(int count, long elapsedMs) {
    }

    default void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount) {
    }

    final class EventDispatcher {
        private final Handler handler;
        private final VideoRendererEventListener listener;

        public EventDispatcher(Handler handler, VideoRendererEventListener listener) {
            // Unlike ExoPlayer, which throws NullPointerException when a listener comes with a
            // null handler, this stub accepts it, and post then silently drops every event.
            this.handler = listener == null ? null : handler;
            this.listener = listener;
        }

        private void post(Runnable event) {
            if (handler != null) {
                handler.post(event);
            }
        }

        public void enabled(DecoderCounters counters) {
            post(new DecoderCountersRunnable(this, counters, 0));
        }

        public void disabled(DecoderCounters counters) {
            counters.ensureUpdated();
            post(new DecoderCountersRunnable(this, counters, 1));
        }

        public void decoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            post(new StringEventRunnable(this, decoderName, 0, initializedTimestampMs, initializationDurationMs));
        }

        public void inputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
            post(() -> {
                listener.onVideoInputFormatChanged(format);
                listener.onVideoInputFormatChanged(format, decoderReuseEvaluation);
            });
        }

        public void videoSizeChanged(VideoSize videoSize) {
            post(() -> listener.onVideoSizeChanged(videoSize));
        }

        public void decoderReleased(String decoderName) {
            post(() -> listener.onVideoDecoderReleased(decoderName));
        }

        public void videoCodecError(Exception videoCodecError) {
            post(() -> listener.onVideoCodecError(videoCodecError));
        }

        public void renderedFirstFrame(Object output) {
            post(new EventDispatchRunnable(this, output, SystemClock.elapsedRealtime(), 0));
        }

        public void droppedFrames(int droppedFrameCount, long elapsedMs) {
            post(new VideoEventRunnable(droppedFrameCount, elapsedMs, this));
        }

        public void reportVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount) {
            post(new VideoEventRunnable(this, frameCount, 1, totalProcessingOffsetUs));
        }

        public static void a(int count, long elapsedMs, EventDispatcher dispatcher) {
            dispatcher.listener.onDroppedFrames(count, elapsedMs);
        }

        public static void e(int frameCount, long totalProcessingOffsetUs, EventDispatcher dispatcher) {
            dispatcher.listener.onVideoFrameProcessingOffset(totalProcessingOffsetUs, frameCount);
        }

        public static void c(EventDispatcher dispatcher, DecoderCounters counters) {
            dispatcher.listener.onVideoEnabled(counters);
        }

        public static void g(EventDispatcher dispatcher, DecoderCounters counters) {
            counters.ensureUpdated();
            dispatcher.listener.onVideoDisabled(counters);
        }

        public static void h(EventDispatcher dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            dispatcher.listener.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
        }

        public static void d(EventDispatcher dispatcher, Object output, long renderTimeMs) {
            dispatcher.listener.onRenderedFirstFrame(output, renderTimeMs);
        }
    }
}
