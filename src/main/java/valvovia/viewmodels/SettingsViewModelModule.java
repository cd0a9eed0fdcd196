package valvovia.viewmodels;

import alnera.ru.ctv.ui.fragments.viewmodels.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SettingsViewModelModule {
    /**
     * Shared factory instance, created once when this class loads.
     */
    public static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory factory = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();
}
