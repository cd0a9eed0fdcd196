// Stand-in for ExoPlayer 2's CastPlayer, the player of a cast device: a plain stand-in that keeps what it is
// given. No cast device is ever found here, so no session becomes available by itself.
package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

public class CastPlayer {

    public final List<Player.Listener> listeners = new ArrayList<>();
    public SessionAvailabilityListener sessionAvailabilityListener;
    public MediaItem mediaItem;
    public boolean prepared;

    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    public boolean isCastSessionAvailable() {
        return false;
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        prepared = false;
    }

    public void prepare() {
        prepared = true;
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }
}
