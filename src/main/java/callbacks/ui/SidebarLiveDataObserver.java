/*
 * LiveData Observer that routes each emitted value to one sidebar handler, chosen by the index
 * given at construction. Index 0 expects a kotlin Pair, 1 a SidebarUiEvents value, and any other
 * index a ChannelData. The ChannelData is handled by SidebarChannelTitle rather than by the
 * fragment itself.
 */
package callbacks.ui;

import androidx.lifecycle.Observer;

import kotlin.Pair;

import alnera.ru.ctv.ui.fragments.sidebar.SidebarFragment;
import alnera.ru.ctv.ui.fragments.sidebar.SidebarChannelTitle;
import alnera.ru.ctv.ui.fragments.sidebar.SidebarUiEvents;
import alnera.ru.domain.models.playlist.ChannelData;

public final class SidebarLiveDataObserver implements Observer {
    public final int caseIndex;
    public final SidebarFragment fragment;

    public SidebarLiveDataObserver(SidebarFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // The value is cast without a check, so registering this observer on LiveData of another
        // type fails with ClassCastException at the first emission.
        switch (caseIndex) {
            case 0:
                SidebarFragment.onMenuStateChanged(fragment, (Pair) value);
                return;
            case 1:
                SidebarFragment.onUiEvent(fragment, (SidebarUiEvents) value);
                return;
            default:
                SidebarChannelTitle.onChannelDataChanged(fragment, (ChannelData) value);
                return;
        }
    }
}
