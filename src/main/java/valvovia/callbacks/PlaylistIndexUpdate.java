/*
 * Sends a media item with the current, previous and next playlist indices to a remote controller
 * stub through stub.d. The indices are read from playlistAgent when run executes, not when the
 * update is built, so they reflect the agent's state at send time.
 */
package valvovia.callbacks;

import android.os.RemoteException;

import androidx.media2.common.MediaItem;
import androidx.media2.session.e3;
import androidx.media2.session.v2;

public final class PlaylistIndexUpdate implements RemoteControllerTask {
	/**
	 * Set only by the constructor used: passing the item first gives 1 and passing the agent first
	 * gives 0. run makes the same call for either value.
	 */
	public final int kind;
    public final MediaItem mediaItem;
    public final e3 playlistAgent;

    /**
     * The two constructors differ only in parameter order, and that order alone chooses kind.
     */
    public PlaylistIndexUpdate(MediaItem mediaItem, e3 playlistAgent) {
        this.kind = 1;
        this.mediaItem = mediaItem;
        this.playlistAgent = playlistAgent;
    }

    public PlaylistIndexUpdate(e3 playlistAgent, MediaItem mediaItem) {
        this.kind = 0;
        this.playlistAgent = playlistAgent;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void run(v2 stub, int seq) throws RemoteException {
        switch (this.kind) {
            case 0: {
                int currentMediaItemIndex = playlistAgent.getCurrentMediaItemIndex();
                int previousMediaItemIndex = playlistAgent.getPreviousMediaItemIndex();
                int nextMediaItemIndex = playlistAgent.getNextMediaItemIndex();
                stub.d(seq, mediaItem, currentMediaItemIndex, previousMediaItemIndex, nextMediaItemIndex);
                break;
            }
            default: {
                int currentMediaItemIndex = playlistAgent.getCurrentMediaItemIndex();
                int previousMediaItemIndex = playlistAgent.getPreviousMediaItemIndex();
                int nextMediaItemIndex = playlistAgent.getNextMediaItemIndex();
                stub.d(seq, mediaItem, currentMediaItemIndex, previousMediaItemIndex, nextMediaItemIndex);
                break;
            }
        }
    }
}
