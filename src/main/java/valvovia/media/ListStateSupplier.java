/*
 * Guava Supplier that defers a call: get() passes the stored player, state, item list and index to
 * SimpleBasePlayer.F (media3) or a0 (ExoPlayer 2) and returns its result.
 */
package valvovia.media;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

import java.util.List;

public final class ListStateSupplier implements Supplier {
  // 0 forwards to the media3 player, any other value to the ExoPlayer 2 player
  public final int selector;

  public final Object player;
  public final Object state;
  public final List items;
  public final int index;

  public ListStateSupplier(List items, int index, int selector, Object player, Object state) {
    this.selector = selector;
    this.player = player;
    this.state = state;
    this.items = items;
    this.index = index;
  }

  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: {
        // The casts require player and state from the family the selector names; a mismatch throws
        // ClassCastException when get() runs, not at construction.
        return SimpleBasePlayer.F((SimpleBasePlayer)this.player, (SimpleBasePlayer.State)this.state, this.items, this.index);
      }
    }
    return com.google.android.exoplayer2.SimpleBasePlayer.a0((com.google.android.exoplayer2.SimpleBasePlayer)this.player,
        (com.google.android.exoplayer2.SimpleBasePlayer.State)this.state, this.items, this.index);
  }
}
