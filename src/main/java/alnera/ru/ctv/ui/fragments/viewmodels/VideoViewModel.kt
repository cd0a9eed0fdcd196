/*
 * Loads, for the profile type stored in the presets, the channel playlist, the favourite ids, the
 * categories and the current playlist state, and exposes each one as LiveData for the video
 * screen. All four Rx subscriptions start in init and are held in one CompositeDisposable, which
 * onCleared empties. The companion's on... functions post lists and states into the LiveData. Its
 * accept... and applyStateMapper functions only forward a value to the callback, logger or mapper
 * they are given.
 */
package alnera.ru.ctv.ui.fragments.viewmodels

import alnera.ru.common.utils.DataState
import alnera.ru.data.repository.CategoriesRepositoryImpl
import alnera.ru.data.repository.FavouritesRepositoryImpl
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.models.playlist.CategoriesData
import alnera.ru.domain.models.playlist.ChannelData
import alnera.ru.data.repository.PlaylistRepositoryImpl
import alnera.ru.domain.playlist.CurrentPlaylist
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import valvovia.mainscreen.ScreenErrorLogger
import valvovia.viewmodels.VideoViewModelCallback
import valvovia.viewmodels.ViewModelConsumer

/** What the player switches between: the profile's channels, the favourites and the categories. */
class VideoViewModel(
    playlistRepository: PlaylistRepositoryImpl,
    presetsRepository: PresetsRepository,
    favouritesRepository: FavouritesRepositoryImpl,
    categoriesRepository: CategoriesRepositoryImpl,
) : ViewModel() {
    /**
     * Holds every subscription made in init, so that one clear() stops them all when the view
     * model goes away.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each list starts empty, so an observer gets an empty list before the first load instead of
     * null.
     */
    val channels = MutableLiveData<List<ChannelData>>(emptyList())
    val favouriteIds = MutableLiveData<List<Int>>(emptyList())
    val categories = MutableLiveData<List<CategoriesData>>(emptyList())
    /**
     * Stays Loading until getCurrentPlaylistState emits its first state.
     */
    val playlistState = MutableLiveData<DataState<CurrentPlaylist>>(DataState.Loading)

    init {
        // The profile type is read once here, so a later change of profile does not resubscribe
        // these streams.
        val type = presetsRepository.getProfileType()
        val playlist = playlistRepository.getChannels(type)
        // Errors from the channels and from the favourites go to ScreenErrorLogger under TAG, not
        // into a LiveData, so the LiveData keep the last value they received.
        disposables.add(playlist.subscribe(ViewModelConsumer(16, VideoViewModelCallback(this, 0)), ViewModelConsumer(17, ScreenErrorLogger(TAG))))
        disposables.add(favouritesRepository.getFavouriteIds().subscribe(ViewModelConsumer(18, VideoViewModelCallback(this, 1)), ViewModelConsumer(19, ScreenErrorLogger(TAG))))
        // each playlist brings its categories
        disposables.add(playlist.flatMapSingle { categoriesRepository.getCategories() }.subscribe(ViewModelConsumer(20, VideoViewModelCallback(this, 3)), ViewModelConsumer(21, ScreenErrorLogger(TAG))))
        disposables.add(playlistRepository.getCurrentPlaylistState(type, true).subscribe(VideoViewModelCallback(this, 2)::invoke))
    }

    override fun onCleared() {
        // clear() disposes every held subscription and leaves the composite usable.
        disposables.clear()
    }

    companion object {
        @JvmStatic
        fun applyStateMapper(function: valvovia.video.VideoStateMapper, value: Any?): Any? = function.invoke(value)

        private const val TAG = "VideoViewModel"

        @JvmStatic
        fun acceptScreenState(function: ScreenErrorLogger, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptScreenStateLoaded(function: ScreenErrorLogger, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptScreenStateUpdate(function: ScreenErrorLogger, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptCallbackValue(function: VideoViewModelCallback, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptCallbackLoaded(function: VideoViewModelCallback, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptCallbackUpdate(function: VideoViewModelCallback, value: Any?) {
            function.invoke(value)
        }
        @JvmStatic
        fun onListResult(viewModel: VideoViewModel, channels: List<*>): Any {
            // filterIsInstance keeps only ChannelData elements: a list of three channels and a
            // null posts the three channels. postValue can coalesce values: if two lists arrive
            // before the main thread runs, observers see only the second.
            viewModel.channels.postValue(channels.filterIsInstance<ChannelData>())
            return Unit
        }

        @JvmStatic
        fun onListLoaded(viewModel: VideoViewModel, favouriteIds: List<*>): Any {
            // Elements that are not Int are dropped in the same way, for example a null.
            viewModel.favouriteIds.postValue(favouriteIds.filterIsInstance<Int>())
            return Unit
        }

        @JvmStatic
        fun onDataStateResult(viewModel: VideoViewModel, state: DataState<*>): Any {
            // At runtime the cast checks only that the value is a DataState; the type of its
            // payload is not checked.
            @Suppress("UNCHECKED_CAST")
            viewModel.playlistState.postValue(state as DataState<CurrentPlaylist>)
            return Unit
        }

        @JvmStatic
        fun onListUpdate(viewModel: VideoViewModel, categories: List<*>): Any {
            // Elements that are not CategoriesData are dropped before the list is posted.
            viewModel.categories.postValue(categories.filterIsInstance<CategoriesData>())
            return Unit
        }
    }
}
