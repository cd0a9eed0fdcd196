package alnera.ru.ctv.ui.fragments.viewmodels

import alnera.ru.data.repository.CategoriesChannel0RepositoryImpl
import alnera.ru.data.repository.FavouritesRepositoryImpl
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.models.playlist.CategoriesData
import alnera.ru.domain.models.playlist.ChannelData
import alnera.ru.domain.playlist.PlaylistRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/** What the player switches between: the profile's channels, the favourites and the categories. */
class VideoViewModel(
    playlistRepository: PlaylistRepository,
    presetsRepository: PresetsRepository,
    favouritesRepository: FavouritesRepositoryImpl,
    categoriesRepository: CategoriesChannel0RepositoryImpl,
) : ViewModel() {
    private val disposables = CompositeDisposable()

    val channels = MutableLiveData<List<ChannelData>>(emptyList())
    val favouriteIds = MutableLiveData<List<Int>>(emptyList())
    val categories = MutableLiveData<List<CategoriesData>>(emptyList())

    init {
        val playlist = playlistRepository.getChannels(presetsRepository.getProfileType())
        disposables.add(playlist.subscribe({ onListResult(this, it) }, {}))
        disposables.add(favouritesRepository.getFavouriteIds().subscribe({ onListLoaded(this, it) }, {}))
        // each playlist brings its categories
        disposables.add(playlist.flatMapSingle { categoriesRepository.getCategories() }.subscribe({ onListUpdate(this, it) }, {}))
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        @JvmStatic
        fun onListResult(viewModel: VideoViewModel, channels: List<*>): Any {
            viewModel.channels.postValue(channels.filterIsInstance<ChannelData>())
            return Unit
        }

        @JvmStatic
        fun onListLoaded(viewModel: VideoViewModel, favouriteIds: List<*>): Any {
            viewModel.favouriteIds.postValue(favouriteIds.filterIsInstance<Int>())
            return Unit
        }

        @JvmStatic
        fun onListUpdate(viewModel: VideoViewModel, categories: List<*>): Any {
            viewModel.categories.postValue(categories.filterIsInstance<CategoriesData>())
            return Unit
        }
    }
}
