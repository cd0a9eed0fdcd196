// Stand-in for appcompat's overflow-menu internal a_2 (not in the served jar): opens its toolbar's overflow menu.
package androidx.appcompat.widget;

public class a_2 {
    public final Toolbar toolbar;

    public a_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean showOverflowMenu() {
        return toolbar.showOverflowMenu();
    }
}
