/*
 * Keeps one eagerly created provide factory for the SidebarViewModel Hilt key module in a static
 * field.
 */
package valvovia.viewmodels;

import alnera.ru.ctv.ui.fragments.viewmodels.SidebarViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SidebarViewModelModule {
    public static final SidebarViewModel_HiltModules_KeyModule_ProvideFactory factory = new SidebarViewModel_HiltModules_KeyModule_ProvideFactory();
}
