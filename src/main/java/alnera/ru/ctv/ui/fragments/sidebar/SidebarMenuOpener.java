package alnera.ru.ctv.ui.fragments.sidebar;

import alnera.ru.ctv.R;

/**
 * The step that onCreateView posts: once the sidebar is laid out, its menu opens on the first item
 * (the title names the channel that MainActivity.openChannel opened).
 */
public final class SidebarMenuOpener {
    private SidebarMenuOpener() {
    }

    public static void runDeferred(SidebarFragment fragment) {
        if (fragment.getView() == null) {
            return;
        }
        if (!fragment.getViewModel().isOpen()) {
            fragment.getViewModel().open(R.id.sidebar_channels);
        }
    }
}
