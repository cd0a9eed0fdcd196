/*
 * Guava Supplier that, on each get(), passes a stored player state, an index and a time in
 * milliseconds to SimpleBasePlayer.s in media3 or h in ExoPlayer 2 and returns the result.
 */
package valvovia.media;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PositionValueSupplier implements Supplier {
  // 0 forwards to the media3 player, any other value to the ExoPlayer 2 player
  public final int selector;

  public final Object state;
  public final int index;
  public final long timeMs;

  /**
   * The selector comes before timeMs here; state must match the selector's player family or the
   * cast in get() fails.
   */
  public PositionValueSupplier(Object state, int index, int selector, long timeMs) {
    this.selector = selector;
    this.state = state;
    this.index = index;
    this.timeMs = timeMs;
  }

  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: {
        return SimpleBasePlayer.s((SimpleBasePlayer.State)this.state, this.index, this.timeMs);
      }
    }
    return com.google.android.exoplayer2.SimpleBasePlayer.h((com.google.android.exoplayer2.SimpleBasePlayer.State)this.state, this.index, this.timeMs);
  }
}
