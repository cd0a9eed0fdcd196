// Stand-in for ExoPlayer 2's MediaSourceEventListener: the dispatcher's upstream-discarded step is an obfuscated static
// (d) that the app's dispatch3 DispatchRunnable runs. A small working replacement of the served one: the same events,
// each delivered to every listener on its handler.
package com.google.android.exoplayer2.source;

import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import valvovia.dispatch.DispatchRunnable;

/**
 * Listener callbacks default to doing nothing. EventDispatcher sends each load event to every
 * registered listener through Util.postOrRun on that listener's handler. Copies made by
 * withParameters share the same listener list but carry their own window, period and time offset.
 */
public interface MediaSourceEventListener {

    default void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }

    default void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    default void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    class EventDispatcher {
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        private final CopyOnWriteArrayList<ListenerAndHandler> listenerAndHandlers;
        private final long mediaTimeOffsetMs;

        public EventDispatcher() {
            this(new CopyOnWriteArrayList<>(), 0, null, 0);
        }

        private EventDispatcher(CopyOnWriteArrayList<ListenerAndHandler> listenerAndHandlers, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            this.listenerAndHandlers = listenerAndHandlers;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.mediaTimeOffsetMs = mediaTimeOffsetMs;
        }

        public EventDispatcher withParameters(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            return withParameters(windowIndex, mediaPeriodId, 0);
        }

        /** Media times that the events report are shifted by the offset. */
        public EventDispatcher withParameters(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            return new EventDispatcher(listenerAndHandlers, windowIndex, mediaPeriodId, mediaTimeOffsetMs);
        }

        public void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
            // Neither argument is checked here, so a null handler or listener is stored as given;
            // ExoPlayer's dispatcher rejects both with not-null checks.
            listenerAndHandlers.add(new ListenerAndHandler(handler, eventListener));
        }

        public void removeEventListener(MediaSourceEventListener eventListener) {
            for (ListenerAndHandler listenerAndHandler : listenerAndHandlers) {
                if (listenerAndHandler.listener == eventListener) {
                    listenerAndHandlers.remove(listenerAndHandler);
                }
            }
        }

        private interface Event {
            void sendTo(MediaSourceEventListener listener);
        }

        private void dispatch(Event event) {
            for (ListenerAndHandler listenerAndHandler : listenerAndHandlers) {
                MediaSourceEventListener listener = listenerAndHandler.listener;
                Util.postOrRun(listenerAndHandler.handler, () -> event.sendTo(listener));
            }
        }

        private long msOf(long mediaTimeUs) {
            return mediaTimeUs == C.TIME_UNSET ? C.TIME_UNSET : mediaTimeOffsetMs + Util.usToMs(mediaTimeUs);
        }

        private MediaLoadData loadData(int dataType, int trackType, Format format, int reason, Object data, long startUs, long endUs) {
            return new MediaLoadData(dataType, trackType, format, reason, data, msOf(startUs), msOf(endUs));
        }

        public void loadStarted(LoadEventInfo loadEventInfo, int dataType) {
            loadStarted(loadEventInfo, dataType, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, C.TIME_UNSET, C.TIME_UNSET);
        }

        public void loadStarted(LoadEventInfo loadEventInfo, int dataType, int trackType, Format format, int reason, Object data, long startUs, long endUs) {
            loadStarted(loadEventInfo, loadData(dataType, trackType, format, reason, data, startUs, endUs));
        }

        public void loadStarted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            dispatch(listener -> listener.onLoadStarted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData));
        }

        public void loadCompleted(LoadEventInfo loadEventInfo, int dataType) {
            loadCompleted(loadEventInfo, dataType, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, C.TIME_UNSET, C.TIME_UNSET);
        }

        public void loadCompleted(LoadEventInfo loadEventInfo, int dataType, int trackType, Format format, int reason, Object data, long startUs, long endUs) {
            loadCompleted(loadEventInfo, loadData(dataType, trackType, format, reason, data, startUs, endUs));
        }

        public void loadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            dispatch(listener -> listener.onLoadCompleted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData));
        }

        public void loadCanceled(LoadEventInfo loadEventInfo, int dataType) {
            loadCanceled(loadEventInfo, dataType, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, C.TIME_UNSET, C.TIME_UNSET);
        }

        public void loadCanceled(LoadEventInfo loadEventInfo, int dataType, int trackType, Format format, int reason, Object data, long startUs, long endUs) {
            loadCanceled(loadEventInfo, loadData(dataType, trackType, format, reason, data, startUs, endUs));
        }

        public void loadCanceled(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            dispatch(listener -> listener.onLoadCanceled(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData));
        }

        public void loadError(LoadEventInfo loadEventInfo, int dataType, IOException error, boolean wasCanceled) {
            loadError(loadEventInfo, dataType, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, C.TIME_UNSET, C.TIME_UNSET, error, wasCanceled);
        }

        public void loadError(LoadEventInfo loadEventInfo, int dataType, int trackType, Format format, int reason, Object data, long startUs, long endUs, IOException error, boolean wasCanceled) {
            loadError(loadEventInfo, loadData(dataType, trackType, format, reason, data, startUs, endUs), error, wasCanceled);
        }

        public void loadError(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            dispatch(listener -> listener.onLoadError(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled));
        }

        public void upstreamDiscarded(int trackType, long startUs, long endUs) {
            upstreamDiscarded(loadData(C.DATA_TYPE_MEDIA, trackType, null, C.SELECTION_REASON_UNKNOWN, null, startUs, endUs));
        }

        public void upstreamDiscarded(MediaLoadData mediaLoadData) {
            MediaSource.MediaPeriodId periodId = mediaPeriodId;
            if (periodId == null) {
                throw new NullPointerException();
            }
            for (ListenerAndHandler listenerAndHandler : listenerAndHandlers) {
                Util.postOrRun(listenerAndHandler.handler, new DispatchRunnable(-1, this, listenerAndHandler.listener, periodId, mediaLoadData));
            }
        }

        public void downstreamFormatChanged(int trackType, Format format, int reason, Object data, long mediaTimeUs) {
            downstreamFormatChanged(loadData(C.DATA_TYPE_MEDIA, trackType, format, reason, data, mediaTimeUs, C.TIME_UNSET));
        }

        public void downstreamFormatChanged(MediaLoadData mediaLoadData) {
            dispatch(listener -> listener.onDownstreamFormatChanged(windowIndex, mediaPeriodId, mediaLoadData));
        }

        public static void d(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            listener.onUpstreamDiscarded(dispatcher.windowIndex, mediaPeriodId, mediaLoadData);
        }

        private static final class ListenerAndHandler {
            final Handler handler;
            final MediaSourceEventListener listener;

            ListenerAndHandler(Handler handler, MediaSourceEventListener listener) {
                this.handler = handler;
                this.listener = listener;
            }
        }
    }
}
