/*
 * Packages one of four deferred sidebar actions as a Runnable, so it can be posted and run later
 * against a captured SidebarFragment. The index chosen at construction decides which static helper
 * run calls.
 */
package callbacks.ui;

import alnera.ru.ctv.ui.fragments.sidebar.SidebarFragment;
import alnera.ru.ctv.ui.fragments.sidebar.SidebarMenuOpener;

public final class SidebarActionRunnable implements Runnable {
    public final int caseIndex;
    public final SidebarFragment fragment;

    public SidebarActionRunnable(SidebarFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 0:
                SidebarFragment.focusMenuItem(fragment);
                return;
            case 1:
                SidebarFragment.autoHideMenu(fragment);
                return;
            case 2:
                SidebarFragment.onMenuStateShown(fragment);
                return;
            // This is a default rather than case 3, so any index other than 0, 1 or 2 reaches
            // SidebarMenuOpener instead of a SidebarFragment helper.
            default:
                SidebarMenuOpener.runDeferred(fragment);
                return;
        }
    }
}
