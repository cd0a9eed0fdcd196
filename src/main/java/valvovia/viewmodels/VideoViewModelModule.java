/*
 * Keeps one eagerly created provide factory for the VideoViewModel Hilt key module in a static
 * field.
 */
package valvovia.viewmodels;

import alnera.ru.ctv.ui.fragments.viewmodels.VideoViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class VideoViewModelModule {
    public static final VideoViewModel_HiltModules_KeyModule_ProvideFactory factory = new VideoViewModel_HiltModules_KeyModule_ProvideFactory();
}
