// Stand-in for ExoPlayer 2's VideoRendererEventListener: its dispatcher's posted steps are obfuscated statics
// (c, g, d) that the app's DecoderCountersRunnable and EventDispatchRunnable run. A small working replacement for the
// renderer's enable, disable and first-frame events, delivered on the listener's handler.
package com.google.android.exoplayer2.video;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import valvovia.eventrunnables.DecoderCountersRunnable;
import valvovia.eventrunnables.EventDispatchRunnable;

public interface VideoRendererEventListener {

    default void onVideoEnabled(DecoderCounters counters) {
    }

    default void onVideoDisabled(DecoderCounters counters) {
    }

    default void onRenderedFirstFrame(Object output, long renderTimeMs) {
    }

    final class EventDispatcher {
        private final Handler handler;
        private final VideoRendererEventListener listener;

        public EventDispatcher(Handler handler, VideoRendererEventListener listener) {
            this.handler = listener == null ? null : handler;
            this.listener = listener;
        }

        public void enabled(DecoderCounters counters) {
            if (handler != null) {
                handler.post(new DecoderCountersRunnable(this, counters, 0));
            }
        }

        public void disabled(DecoderCounters counters) {
            counters.ensureUpdated();
            if (handler != null) {
                handler.post(new DecoderCountersRunnable(this, counters, 1));
            }
        }

        public void renderedFirstFrame(Object output) {
            if (handler != null) {
                handler.post(new EventDispatchRunnable(this, output, SystemClock.elapsedRealtime(), 0));
            }
        }

        public static void c(EventDispatcher dispatcher, DecoderCounters counters) {
            dispatcher.listener.onVideoEnabled(counters);
        }

        public static void g(EventDispatcher dispatcher, DecoderCounters counters) {
            counters.ensureUpdated();
            dispatcher.listener.onVideoDisabled(counters);
        }

        public static void d(EventDispatcher dispatcher, Object output, long renderTimeMs) {
            dispatcher.listener.onRenderedFirstFrame(output, renderTimeMs);
        }
    }
}
