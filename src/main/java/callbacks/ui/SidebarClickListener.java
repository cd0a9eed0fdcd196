/*
 * Click listener that forwards the clicked View and a captured SidebarFragment to one of two
 * handlers. Index 0 goes to onMenuItemClick, and any other index goes to onMenuToggleClick.
 */
package callbacks.ui;

import android.view.View;

import alnera.ru.ctv.ui.fragments.sidebar.SidebarFragment;

public final class SidebarClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SidebarFragment fragment;

    public SidebarClickListener(SidebarFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 0:
                SidebarFragment.onMenuItemClick(fragment, view);
                return;
            default:
                SidebarFragment.onMenuToggleClick(fragment, view);
                return;
        }
    }
}
