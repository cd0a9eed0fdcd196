// Stand-in for media2's ExoPlayer copy (androidx.media2.exoplayer.external, not served): the media source's listener, its load data and its dispatcher's format step.
package androidx.media2.exoplayer.external.source;

public interface MediaSourceEventListener {
    void onDownstreamFormatChanged(MediaLoadData mediaLoadData);

    final class MediaLoadData {
        public final Object trackFormat;

        public MediaLoadData(Object trackFormat) {
            this.trackFormat = trackFormat;
        }
    }

    final class EventDispatcher {
        public void _lambda$downstreamFormatChanged$8$MediaSourceEventListener$EventDispatcher(MediaSourceEventListener listener, MediaLoadData data) {
            listener.onDownstreamFormatChanged(data);
        }
    }
}
