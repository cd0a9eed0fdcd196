/*
 * Keeps one eagerly created provide factory for the ChannelListViewModel Hilt key module in a
 * static field for shared use.
 */
package valvovia.viewmodels;

import alnera.ru.ctv.ui.fragments.viewmodels.ChannelListViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ChannelListViewModelModule {
    public static final ChannelListViewModel_HiltModules_KeyModule_ProvideFactory factory = new ChannelListViewModel_HiltModules_KeyModule_ProvideFactory();
}
