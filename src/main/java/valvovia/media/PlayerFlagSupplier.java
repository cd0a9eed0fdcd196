/*
 * Defers one of four media3 SimpleBasePlayer calls on a stored state and flag until get(), which
 * repeats the call each time; selectors 0 to 2 pick d0, c0 and j0, and any other value, such as 3
 * or -1, picks z.
 */
package valvovia.media;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerFlagSupplier implements Supplier {
  // Chooses which state update receives the flag
  public final int selector;

  public final SimpleBasePlayer.State state;
  public final boolean flag;

  public PlayerFlagSupplier(SimpleBasePlayer.State state, boolean flag, int selector) {
    this.selector = selector;
    this.state = state;
    this.flag = flag;
  }

  @Override
  public final Object get() {
    switch (this.selector) {
      case 0: {
        return SimpleBasePlayer.d0(this.state, this.flag);
      }
      case 1: {
        return SimpleBasePlayer.c0(this.state, this.flag);
      }
      case 2: {
        return SimpleBasePlayer.j0(this.state, this.flag);
      }
    }
    return SimpleBasePlayer.z(this.state, this.flag);
  }
}
