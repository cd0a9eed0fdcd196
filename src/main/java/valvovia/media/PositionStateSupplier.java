/*
 * Guava Supplier that defers a call: get() passes the stored player, state and three indices to
 * SimpleBasePlayer.L in media3 or q in ExoPlayer 2 and returns its result.
 */
package valvovia.media;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PositionStateSupplier implements Supplier {
  // 0 forwards to the media3 player, any other value to the ExoPlayer 2 player
  public final int selector;

  public final Object player;
  public final Object state;
  public final int firstIndex;
  public final int secondIndex;
  public final int thirdIndex;

  /**
   * Takes the three indices first and the selector last, unlike the field order; player and state
   * must belong to the family the selector names, or get() throws ClassCastException.
   */
  public PositionStateSupplier(int firstIndex, int secondIndex, int thirdIndex, Object player, Object state, int selector) {
    this.selector = selector;
    this.player = player;
    this.state = state;
    this.firstIndex = firstIndex;
    this.secondIndex = secondIndex;
    this.thirdIndex = thirdIndex;
  }

  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: {
        return SimpleBasePlayer.L((SimpleBasePlayer)this.player, (SimpleBasePlayer.State)this.state, this.firstIndex, this.secondIndex, this.thirdIndex);
      }
    }
    return com.google.android.exoplayer2.SimpleBasePlayer.q((com.google.android.exoplayer2.SimpleBasePlayer)this.player,
        (com.google.android.exoplayer2.SimpleBasePlayer.State)this.state, this.firstIndex, this.secondIndex, this.thirdIndex);
  }
}
