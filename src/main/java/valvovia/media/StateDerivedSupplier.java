/*
 * Guava Supplier that derives one value from a stored media3 SimpleBasePlayer.State, choosing
 * among nine single-argument SimpleBasePlayer calls by selector; nothing is cached, so each get()
 * makes its call again.
 */
package valvovia.media;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class StateDerivedSupplier implements Supplier {
    // Chooses which value is derived from the state
    public final int selector;
    public final SimpleBasePlayer.State state;

    public StateDerivedSupplier(SimpleBasePlayer.State state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object get() {
        // Selectors 0 to 7 each have their own call; any other value, such as 8 or -1, reaches
        // SimpleBasePlayer.g, so a mistyped selector still returns a value rather than failing.
        switch (this.selector) {
            case 0: {
                return SimpleBasePlayer.O(this.state);
            }
            case 7: {
                return SimpleBasePlayer.n(this.state);
            }
            case 6: {
                return SimpleBasePlayer.A(this.state);
            }
            case 5: {
                return SimpleBasePlayer.f(this.state);
            }
            case 4: {
                return SimpleBasePlayer.J(this.state);
            }
            case 3: {
                return SimpleBasePlayer.l0(this.state);
            }
            case 2: {
                return SimpleBasePlayer.K(this.state);
            }
            case 1: {
                return SimpleBasePlayer.U(this.state);
            }
        }
        return SimpleBasePlayer.g(this.state);
    }
}
