package alnera.ru.ctv.ui.fragments.sidebar;

/**
 * The step that onCreateView posts: once the sidebar is laid out, it names the last viewed channel
 * and its menu opens on the first item.
 */
public final class SidebarFragment$onCreateView$2 {
    private SidebarFragment$onCreateView$2() {
    }

    public static void runDeferred(SidebarFragment fragment) {
        if (fragment.getView() == null) {
            return;
        }
        fragment.getViewModel().reloadLastChannel();
        if (!fragment.getViewModel().isOpen()) {
            fragment.getViewModel().open(alnera.ru.ctv.R.id.sidebar_channels);
        }
    }
}
