/*
 * Guava Supplier that defers a call: get() passes the stored player, state and both indices to
 * SimpleBasePlayer.c (media3) or SimpleBasePlayer.S (ExoPlayer 2) and returns its result.
 */
package valvovia.media;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class IndexedStateSupplier implements Supplier {
  // 0 forwards to the media3 player, any other value to the ExoPlayer 2 player
  public final int selector;

  public final Object player;
  public final Object state;
  public final int firstIndex;
  public final int secondIndex;

  public IndexedStateSupplier(int firstIndex, int secondIndex, int selector, Object player, Object state) {
    this.selector = selector;
    this.player = player;
    this.state = state;
    this.firstIndex = firstIndex;
    this.secondIndex = secondIndex;
  }

  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: {
        // player and state are held as Object and cast here, so they must belong to the player
        // family the selector names, or get() throws ClassCastException.
        return SimpleBasePlayer.c((SimpleBasePlayer)this.player, (SimpleBasePlayer.State)this.state, this.firstIndex, this.secondIndex);
      }
    }
    return com.google.android.exoplayer2.SimpleBasePlayer.S((com.google.android.exoplayer2.SimpleBasePlayer)this.player,
        (com.google.android.exoplayer2.SimpleBasePlayer.State)this.state, this.firstIndex, this.secondIndex);
  }
}
