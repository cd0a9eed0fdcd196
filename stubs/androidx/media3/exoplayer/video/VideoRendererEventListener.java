// Stand-in for media3's VideoRendererEventListener: the dispatcher's first-frame and decoder-initialized steps are
// obfuscated statics (j, a) that the app's EventDispatchRunnable and StringEventRunnable run. A small working replacement of the served one (same events, each delivered on
// the listener's handler).
package androidx.media3.exoplayer.video;

import android.os.Handler;
import android.os.SystemClock;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

import valvovia.eventrunnables.EventDispatchRunnable;
import valvovia.eventrunnables.StringEventRunnable;

public interface VideoRendererEventListener {

    default void onVideoEnabled(DecoderCounters counters) {
    }

    default void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    default void onVideoInputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    default void onDroppedFrames(int count, long elapsedMs) {
    }

    default void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onRenderedFirstFrame(Object output, long renderTimeMs) {
    }

    default void onVideoDecoderReleased(String decoderName) {
    }

    default void onVideoDisabled(DecoderCounters counters) {
    }

    default void onVideoCodecError(Exception videoCodecError) {
    }

    final class EventDispatcher {
        private final Handler handler;
        private final VideoRendererEventListener listener;

        public EventDispatcher(Handler handler, VideoRendererEventListener listener) {
            // Media3 requires a non-null handler whenever the listener is non-null, but this stub
            // skips that check, so a null handler with a listener is accepted and every event is
            // silently dropped.
            this.handler = listener == null ? null : handler;
            this.listener = listener;
        }

        private void post(Runnable event) {
            if (handler != null) {
                handler.post(event);
            }
        }

        public void enabled(DecoderCounters counters) {
            post(() -> listener.onVideoEnabled(counters));
        }

        public void decoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            post(new StringEventRunnable(this, decoderName, 5, initializedTimestampMs, initializationDurationMs));
        }

        public void inputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
            post(() -> listener.onVideoInputFormatChanged(format, decoderReuseEvaluation));
        }

        public void droppedFrames(int droppedFrameCount, long elapsedMs) {
            post(() -> listener.onDroppedFrames(droppedFrameCount, elapsedMs));
        }

        public void reportVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount) {
            post(() -> listener.onVideoFrameProcessingOffset(totalProcessingOffsetUs, frameCount));
        }

        public void videoSizeChanged(VideoSize videoSize) {
            post(() -> listener.onVideoSizeChanged(videoSize));
        }

        public void renderedFirstFrame(Object output) {
            post(new EventDispatchRunnable(this, output, SystemClock.elapsedRealtime(), 5));
        }

        public void decoderReleased(String decoderName) {
            post(() -> listener.onVideoDecoderReleased(decoderName));
        }

        public void disabled(DecoderCounters counters) {
            counters.ensureUpdated();
            post(() -> {
                counters.ensureUpdated();
                listener.onVideoDisabled(counters);
            });
        }

        public void videoCodecError(Exception videoCodecError) {
            post(() -> listener.onVideoCodecError(videoCodecError));
        }

        public static void a(EventDispatcher dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            dispatcher.listener.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
        }

        public static void f(EventDispatcher dispatcher, VideoSize videoSize) {
            dispatcher.listener.onVideoSizeChanged(videoSize);
        }

        public static void b(EventDispatcher dispatcher, Exception videoCodecError) {
            dispatcher.listener.onVideoCodecError(videoCodecError);
        }

        public static void i(EventDispatcher dispatcher, String decoderName) {
            dispatcher.listener.onVideoDecoderReleased(decoderName);
        }

        public static void j(EventDispatcher dispatcher, Object output, long renderTimeMs) {
            dispatcher.listener.onRenderedFirstFrame(output, renderTimeMs);
        }
    }
}
