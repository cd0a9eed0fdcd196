// Stand-in for ExoPlayer 2's AudioRendererEventListener: the dispatcher's decoder-initialized step is an obfuscated static
// (j) that the app's StringEventRunnable runs, and its skip-silence step (g) BooleanActionTask runs. A small working replacement of the served one (same events, each
// delivered on the listener's handler).
package com.google.android.exoplayer2.audio;

import android.os.Handler;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

import valvovia.indexedcallbacks.BooleanActionTask;
import valvovia.eventrunnables.StringEventRunnable;

/**
 * Listener callbacks default to doing nothing. EventDispatcher holds one listener and posts each
 * event to it on its handler, and events are dropped when there is no listener or no handler.
 */
public interface AudioRendererEventListener {

    default void onAudioEnabled(DecoderCounters counters) {
    }

    default void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    default void onAudioInputFormatChanged(Format format) {
    }

    default void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    default void onAudioPositionAdvancing(long playoutStartSystemTimeMs) {
    }

    default void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    default void onAudioDecoderReleased(String decoderName) {
    }

    default void onAudioDisabled(DecoderCounters counters) {
    }

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    default void onAudioCodecError(Exception audioCodecError) {
    }

    default void onAudioSinkError(Exception audioSinkError) {
    }


    final class EventDispatcher {
        private final Handler handler;
        private final AudioRendererEventListener listener;

        public EventDispatcher(Handler handler, AudioRendererEventListener listener) {
            // A non-null listener given with a null handler is kept here and its events are
            // silently dropped; ExoPlayer's dispatcher instead fails at construction, because it
            // requires a non-null handler whenever the listener is non-null.
            this.handler = listener == null ? null : handler;
            this.listener = listener;
        }

        private void post(Runnable event) {
            if (handler != null) {
                handler.post(event);
            }
        }

        public void enabled(DecoderCounters counters) {
            post(() -> listener.onAudioEnabled(counters));
        }

        public void decoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            post(new StringEventRunnable(this, decoderName, 7, initializedTimestampMs, initializationDurationMs));
        }

        public void inputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
            post(() -> {
                listener.onAudioInputFormatChanged(format);
                listener.onAudioInputFormatChanged(format, decoderReuseEvaluation);
            });
        }

        public void positionAdvancing(long playoutStartSystemTimeMs) {
            post(() -> listener.onAudioPositionAdvancing(playoutStartSystemTimeMs));
        }

        public void underrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
            post(() -> listener.onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs));
        }

        public void decoderReleased(String decoderName) {
            post(() -> listener.onAudioDecoderReleased(decoderName));
        }

        public void disabled(DecoderCounters counters) {
            counters.ensureUpdated();
            post(() -> {
                counters.ensureUpdated();
                listener.onAudioDisabled(counters);
            });
        }

        public void skipSilenceEnabledChanged(boolean skipSilenceEnabled) {
            post(new BooleanActionTask(this, skipSilenceEnabled, 22));
        }

        public void audioSinkError(Exception audioSinkError) {
            post(() -> listener.onAudioSinkError(audioSinkError));
        }

        public void audioCodecError(Exception audioCodecError) {
            post(() -> listener.onAudioCodecError(audioCodecError));
        }

        public static void j(EventDispatcher dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            dispatcher.listener.onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
        }

        public static void g(EventDispatcher dispatcher, boolean skipSilenceEnabled) {
            dispatcher.listener.onSkipSilenceEnabledChanged(skipSilenceEnabled);
        }
    }
}
