/*
 * Holds one shared instance of the EPG channels view model's Hilt key module provide factory,
 * created when this class initializes.
 */
package valvovia.epg;

import alnera.ru.ctv.ui.fragments.epg.EpgChannelsViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class EpgChannelsViewModelKeyHolder {
    public static final EpgChannelsViewModel_HiltModules_KeyModule_ProvideFactory factory = new EpgChannelsViewModel_HiltModules_KeyModule_ProvideFactory();
}
