/*
 * Guava Supplier that defers a call until get(): the stored player, item list, state, index and
 * position go to SimpleBasePlayer.a in media3 or SimpleBasePlayer.C in ExoPlayer 2, and that
 * call's result is returned.
 */
package valvovia.media;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

import java.util.List;

public final class PlayerListSupplier implements Supplier {
  // 0 forwards to the media3 player, any other value to the ExoPlayer 2 player
  public final int selector;

  public final Object player;
  public final List items;
  public final Object state;
  public final int index;
  public final long position;

  /**
   * Parameter order differs from field order, with the selector last; player and state must match
   * the family the selector names, or get() throws ClassCastException.
   */
  public PlayerListSupplier(Object player, List items, Object state, int index, long position, int selector) {
    this.selector = selector;
    this.player = player;
    this.items = items;
    this.state = state;
    this.index = index;
    this.position = position;
  }

  @Override
  public final Object get() {
    switch (selector) {
      case 0: {
        return SimpleBasePlayer.a((SimpleBasePlayer)this.player, this.items, (SimpleBasePlayer.State)this.state, index, position);
      }
    }
    return com.google.android.exoplayer2.SimpleBasePlayer.C((com.google.android.exoplayer2.SimpleBasePlayer)this.player,
        this.items, (com.google.android.exoplayer2.SimpleBasePlayer.State)this.state, index, position);
  }
}
