/*
 * Keeps one eagerly created provide factory for the MainViewModel Hilt key module in a static
 * field.
 */
package valvovia.viewmodels;

import alnera.ru.ctv.ui.fragments.viewmodels.MainViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class MainViewModelModule {
    public static final MainViewModel_HiltModules_KeyModule_ProvideFactory factory = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
}
