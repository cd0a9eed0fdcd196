/*
 * Guava Supplier that defers a call: get() passes the stored player, state, item list and start
 * and end indices to SimpleBasePlayer.o in media3 or g0 in ExoPlayer 2 and returns the result,
 * computed afresh on every call.
 */
package valvovia.media;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

import java.util.List;

public final class PlayerStateSupplier implements Supplier {
  // 0 forwards to the media3 player, any other value to the ExoPlayer 2 player
  public final int selector;

  public final Object player;
  public final Object state;
  public final List items;
  public final int startIndex;
  public final int endIndex;

  public PlayerStateSupplier(Object player, Object state, List items, int startIndex, int endIndex, int selector) {
    this.selector = selector;
    this.player = player;
    this.state = state;
    this.items = items;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
  }

  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: {
        // The casts tie player and state to the family the selector names; a mismatch is only
        // caught here, as a ClassCastException from get().
        return SimpleBasePlayer.o((SimpleBasePlayer)this.player, (SimpleBasePlayer.State)this.state, this.items, this.startIndex, this.endIndex);
      }
    }
    return com.google.android.exoplayer2.SimpleBasePlayer.g0((com.google.android.exoplayer2.SimpleBasePlayer)this.player,
        (com.google.android.exoplayer2.SimpleBasePlayer.State)this.state, this.items, this.startIndex, this.endIndex);
  }
}
