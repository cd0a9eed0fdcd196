/*
 * Runnable that later hands a captured AndroidAdsManager to one of two SidebarFragment handlers.
 * The fragment, the manager and the handler choice are all fixed when the object is built.
 */
package callbacks.ui;

import alnera.ru.ctv.Advert.AndroidAdsManager;
import alnera.ru.ctv.ui.fragments.sidebar.SidebarFragment;

public final class SidebarAdRunnable implements Runnable {
    public final int caseIndex;
    public final SidebarFragment fragment;
    public final AndroidAdsManager adsManager;

    public SidebarAdRunnable(SidebarFragment fragment, AndroidAdsManager adsManager, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.adsManager = adsManager;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 0:
                SidebarFragment.onAdsManagerReady(fragment, adsManager);
                return;
            // Only index 0 takes the ready path. Every other index, including negatives, is
            // treated as an update.
            default:
                SidebarFragment.onAdsManagerUpdate(fragment, adsManager);
                return;
        }
    }
}
