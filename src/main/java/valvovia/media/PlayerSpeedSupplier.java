/*
 * Guava Supplier that holds a player state and a speed and, on each get(), returns
 * SimpleBasePlayer.b0 of them in media3 or j in ExoPlayer 2.
 */
package valvovia.media;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerSpeedSupplier implements Supplier {
  // 0 forwards to the media3 player, any other value to the ExoPlayer 2 player
  public final int selector;

  public final Object state;
  public final float speed;

  public PlayerSpeedSupplier(Object state, float speed, int selector) {
    this.selector = selector;
    this.state = state;
    this.speed = speed;
  }

  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: {
        // state is stored as Object, so a state from the other player family makes this cast throw
        // ClassCastException.
        return SimpleBasePlayer.b0((SimpleBasePlayer.State)this.state, this.speed);
      }
    }
    return com.google.android.exoplayer2.SimpleBasePlayer.j((com.google.android.exoplayer2.SimpleBasePlayer.State)this.state, this.speed);
  }
}
