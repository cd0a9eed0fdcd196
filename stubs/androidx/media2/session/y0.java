// Stand-in for media2-session's controller implementation (obfuscated y0): the playback values that the
// session last sent, kept under one lock, and the controller whose callbacks hear of each change.
package androidx.media2.session;

import androidx.media2.common.MediaItem;
import androidx.media2.common.MediaMetadata;

public class y0 {

    public final MediaController b;

    public final Object d = new Object();

    /** When the position below was taken (elapsed realtime, ms). */
    public long q;

    /** The playback position, ms. */
    public long r;

    /** The playback speed. */
    public float s = 1f;

    /** The buffering state. */
    public int x;

    /** The buffered position, ms. */
    public long y;

    public MediaItem currentMediaItem;
    public int currentMediaItemIndex = -1;
    public int previousMediaItemIndex = -1;
    public int nextMediaItemIndex = -1;
    public MediaMetadata playlistMetadata;

    public y0(MediaController controller) {
        b = controller;
    }

    void notifyPlaylistMetadataChanged(MediaMetadata metadata) {
        synchronized (d) {
            playlistMetadata = metadata;
        }
        b.notifyAllControllerCallbacks(callback -> callback.onPlaylistMetadataChanged(b, metadata));
    }

    void notifyCurrentMediaItemChanged(MediaItem item, int currentIndex, int previousIndex, int nextIndex) {
        synchronized (d) {
            currentMediaItem = item;
            currentMediaItemIndex = currentIndex;
            previousMediaItemIndex = previousIndex;
            nextMediaItemIndex = nextIndex;
        }
        b.notifyAllControllerCallbacks(callback -> callback.onCurrentMediaItemChanged(b, item));
    }
}
