// Stand-in for media3's player queue holder (a renamed library internal): the listener told of the media period
// queue.
package valvovia.media;

import androidx.media3.exoplayer.source.MediaSource;

import java.util.List;

public class MediaPeriodHolder {
    public interface QueueListener {
        void updateMediaPeriodQueueInfo(List<MediaSource.MediaPeriodId> queue, MediaSource.MediaPeriodId readingPeriodId);
    }

    public final QueueListener queueListener;

    public MediaPeriodHolder(QueueListener queueListener) {
        this.queueListener = queueListener;
    }
}
