// Stand-in for media2-session's session implementation (obfuscated e3): a playlist with a current item, each
// change sent to every connected controller as a remote controller task.
package androidx.media2.session;

import android.os.RemoteException;
import android.util.Log;

import androidx.media2.common.MediaItem;
import androidx.media2.common.MediaMetadata;

import java.util.ArrayList;
import java.util.List;

import valvovia.callbacks.MetadataUpdate;
import valvovia.callbacks.PlaybackPositionUpdate;
import valvovia.callbacks.PlaylistIndexUpdate;
import valvovia.callbacks.RemoteControllerTask;

public class e3 {

    private final List<v2> controllers = new ArrayList<>();
    private List<MediaItem> playlist = new ArrayList<>();
    private int currentIndex = -1;
    private int seq;

    public void connect(v2 controller) {
        controllers.add(controller);
    }

    public void setPlaylist(List<MediaItem> items, MediaMetadata metadata) {
        playlist = new ArrayList<>(items);
        currentIndex = -1;
        dispatch(new MetadataUpdate(0, metadata));
    }

    public void skipToPlaylistItem(int index) {
        currentIndex = index;
        dispatch(new PlaylistIndexUpdate(this, playlist.get(index)));
    }

    public void updatePlaybackPosition(long eventTimeMs, long positionMs, float speed) {
        dispatch(new PlaybackPositionUpdate(eventTimeMs, positionMs, speed));
    }

    public void updateBufferingState(int state, long bufferedPositionMs, long eventTimeMs, long positionMs) {
        MediaItem item = currentIndex < 0 ? null : playlist.get(currentIndex);
        for (v2 controller : controllers) {
            controller.onBufferingStateChanged(seq++, item, state, bufferedPositionMs, eventTimeMs, positionMs);
        }
    }

    public int getCurrentMediaItemIndex() {
        return currentIndex;
    }

    /**
     * These are plain list neighbours, with -1 at either end. The library asks its player instead,
     * whose answer can follow the repeat and shuffle modes.
     */
    public int getPreviousMediaItemIndex() {
        return currentIndex > 0 ? currentIndex - 1 : -1;
    }

    public int getNextMediaItemIndex() {
        return currentIndex >= 0 && currentIndex + 1 < playlist.size() ? currentIndex + 1 : -1;
    }

    private void dispatch(RemoteControllerTask task) {
        for (v2 controller : controllers) {
            try {
                task.run(controller, seq++);
            } catch (RemoteException e) {
                Log.w("MediaSessionImplBase", "Exception in " + controller, e);
            }
        }
    }

    /** Whether the player is in a state whose position can be read: neither idle nor in error. */
    public boolean y(androidx.media2.common.SessionPlayer player) {
        return player != null && player.getPlayerState() != androidx.media2.common.SessionPlayer.PLAYER_STATE_IDLE
                && player.getPlayerState() != androidx.media2.common.SessionPlayer.PLAYER_STATE_ERROR;
    }
}
