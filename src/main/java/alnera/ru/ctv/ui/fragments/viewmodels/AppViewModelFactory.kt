/*
 * Builds view models from a class-keyed table. Each entry pairs a key factory with a constructor
 * lambda over DomainModule's use cases and repositories. create looks up the exact requested
 * class, requires its key to be true and calls the lambda. Caching of the result is left to the
 * ViewModelProvider store that calls it.
 */
package alnera.ru.ctv.ui.fragments.viewmodels

import alnera.ru.common.DomainModule
import alnera.ru.ctv.ui.fragments.epg.EpgChannelsViewModel
import alnera.ru.ctv.ui.fragments.epg.EpgChannelsViewModel_HiltModules_KeyModule_ProvideFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory

/**
 * Makes the app's view models as Hilt's view model factory does: a class is made here only when
 * its KeyModule puts it into the set of Hilt view models.
 */
class AppViewModelFactory(
    private val creators: Map<Class<out ViewModel>, Pair<Factory<Boolean>, () -> ViewModel>>,
) : ViewModelProvider.Factory {

    /**
     * The lookup is by exact class, so a subclass of a listed view model is not found.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Unknown classes throw IllegalArgumentException.
        val (key, creator) = creators[modelClass]
            ?: throw IllegalArgumentException("Unknown view model ${modelClass.name}")
        // A key that yields false also throws IllegalArgumentException, before anything is
        // constructed.
        require(key.get()) { "${modelClass.name} is not a Hilt view model" }
        // Each call runs the lambda and builds a new instance.
        return modelClass.cast(creator())!!
    }
}

/** The factory of the app's view models, each made from the app's use cases and repositories. */
fun appViewModelFactory(domain: DomainModule): AppViewModelFactory = AppViewModelFactory(
    mapOf(
        MainViewModel::class.java to (MainViewModel_HiltModules_KeyModule_ProvideFactory.create() to { MainViewModel(domain.openData, domain.regionsUseCase, domain.playlistRepository, domain.configRepository) }),
        SidebarViewModel::class.java to (SidebarViewModel_HiltModules_KeyModule_ProvideFactory.create() to { SidebarViewModel(domain.openData, domain.pushUseCase, domain.playlistRepository, domain.lastViewedChannelUseCase) }),
        SettingsViewModel::class.java to (SettingsViewModel_HiltModules_KeyModule_ProvideFactory.create() to { SettingsViewModel(domain.regionsUseCase, domain.loadConfigUseCase, domain.playlistRepository) }),
        VideoViewModel::class.java to (VideoViewModel_HiltModules_KeyModule_ProvideFactory.create() to {
            VideoViewModel(domain.playlistRepository, domain.presetsRepository, domain.favouritesRepository, domain.categoriesRepository)
        }),
        ChannelListViewModel::class.java to (ChannelListViewModel_HiltModules_KeyModule_ProvideFactory.create() to { ChannelListViewModel(domain.channelListUseCase) }),
        EpgViewModel::class.java to (EpgViewModel_HiltModules_KeyModule_ProvideFactory.create() to { EpgViewModel(domain.epgRepository) }),
        EpgChannelsViewModel::class.java to (EpgChannelsViewModel_HiltModules_KeyModule_ProvideFactory.create() to { EpgChannelsViewModel() }),
    )
)
