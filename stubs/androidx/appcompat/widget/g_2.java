// Stand-in for appcompat's action menu presenter internal g_2 (not in the served jar): the menu, the menu view, the
// shown overflow popup (l) and the posted open step (n).
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

public class g_2 {
    public MenuBuilder menu;
    public Object menuView;
    public Object l;
    public Object n;

    public static MenuBuilder e(g_2 presenter) {
        return presenter.menu;
    }

    public static MenuBuilder f(g_2 presenter) {
        return presenter.menu;
    }

    public static Object g(g_2 presenter) {
        return presenter.menuView;
    }
}
