/*
 * Keeps one eagerly created provide factory for the EpgViewModel Hilt key module in a static
 * field.
 */
package valvovia.viewmodels;

import alnera.ru.ctv.ui.fragments.viewmodels.EpgViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class EpgViewModelModule {
    public static final EpgViewModel_HiltModules_KeyModule_ProvideFactory factory = new EpgViewModel_HiltModules_KeyModule_ProvideFactory();
}
