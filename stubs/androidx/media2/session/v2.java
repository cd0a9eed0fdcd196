// Stand-in for media2-session's controller link on the session side (obfuscated v2): in this process it hands
// each update straight to the controller, items parcelled as they would cross the binder.
package androidx.media2.session;

import androidx.media2.common.MediaItem;
import androidx.media2.common.MediaMetadata;
import androidx.media2.common.MediaParcelUtils;

import valvovia.callbacks.BufferingStateUpdate;
import valvovia.callbacks.PlaybackPositionUpdate;

public class v2 {

    private final y0 controller;

    /** The last sequence number sent. */
    public int lastSeq = -1;

    public v2(y0 controller) {
        this.controller = controller;
    }

    /** The playlist's metadata changed. */
    public void m(int seq, MediaMetadata metadata) {
        lastSeq = seq;
        controller.notifyPlaylistMetadataChanged(metadata);
    }

    /** A new playback position and speed. */
    public void i(int seq, long eventTimeMs, long positionMs, float speed) {
        lastSeq = seq;
        new PlaybackPositionUpdate(eventTimeMs, positionMs, speed).run(controller);
    }

    /** The current item changed, with its index and its neighbours'. */
    public void d(int seq, MediaItem item, int currentIndex, int previousIndex, int nextIndex) {
        lastSeq = seq;
        controller.notifyCurrentMediaItemChanged(item, currentIndex, previousIndex, nextIndex);
    }

    /** An item's buffering state changed. */
    public void onBufferingStateChanged(int seq, MediaItem item, int state, long bufferedPositionMs, long eventTimeMs, long positionMs) {
        lastSeq = seq;
        new BufferingStateUpdate(MediaParcelUtils.toParcelable(item), state, bufferedPositionMs, eventTimeMs, positionMs).run(controller);
    }
}
