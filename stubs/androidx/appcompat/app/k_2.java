// Stand-in for appcompat's toolbar action bar internal (obfuscated k): its toolbar, window callback and whether
// the toolbar has its menu callbacks.
package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;

public class k_2 {
    public final DecorToolbar a;
    public final Window.Callback b;
    public boolean e;

    public k_2(DecorToolbar toolbar, Window.Callback callback) {
        a = toolbar;
        b = callback;
    }
}
