package alnera.ru.ctv.ui.fragments.viewmodels

import alnera.ru.ctv.R
import alnera.ru.ctv.ui.fragments.sidebar.SidebarUiEvents
import alnera.ru.data.repository.PlaylistRepositoryImpl
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.models.playlist.ChannelData
import alnera.ru.domain.usecases.LastViewedChannelUseCase
import alnera.ru.domain.usecases.PushUseCase
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.subjects.Subject
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import valvovia.viewmodels.SidebarViewModelCallback
import valvovia.viewmodels.ViewModelConsumer

/**
 * The sidebar menu: whether it is open and which item has the focus, the channel that the app
 * opened, its banners and its events.
 */
class SidebarViewModel(
    private val openData: Subject<OpenData>,
    private val pushUseCase: PushUseCase,
    playlistRepository: PlaylistRepositoryImpl,
    private val lastViewedChannelUseCase: LastViewedChannelUseCase,
) : ViewModel() {
    private val bannersState = MutableStateFlow(false)
    private val disposables = CompositeDisposable()

    /** Whether the ads allow the sidebar's banners. */
    val banners: StateFlow<Boolean> = bannersState

    /** (open, id of the focused item). */
    val menuState = MutableLiveData(Pair(false, 0))

    /** One event at a time; the fragment consumes it once handled. */
    val uiEvents = MutableLiveData<SidebarUiEvents?>()

    /** The channel that the app opened. */
    val channel = MutableLiveData<ChannelData>()

    val isOpen: Boolean get() = menuState.value?.first == true

    /** The region of the playlist that is stored */
    private var region = playlistRepository.getRegionCode()

    init {
        disposables.add(openData.subscribe(ViewModelConsumer(11, SidebarViewModelCallback(this, 0)), ViewModelConsumer(14, SidebarViewModelCallback(this, 3))))
        disposables.add(playlistRepository.getPlaylistUpdates().filter { it.regionCode != region }.subscribe {
            region = it.regionCode
            reloadLastChannel()
        })
    }

    /** Another region's playlist is stored: the last viewed channel is looked up in it again. */
    private fun reloadLastChannel() {
        disposables.add(lastViewedChannelUseCase.get().subscribe(ViewModelConsumer(12, SidebarViewModelCallback(this, 1)), ViewModelConsumer(14, SidebarViewModelCallback(this, 3))))
    }

    /** A push's intent: the channel or the screen that it names. */
    fun onPush(intent: Intent) {
        disposables.add(pushUseCase.get(intent, false).subscribe(ViewModelConsumer(13, SidebarViewModelCallback(this, 2)), ViewModelConsumer(14, SidebarViewModelCallback(this, 3))))
    }

    fun setBannersEnabled(enabled: Boolean) {
        bannersState.value = enabled
    }

    fun open(itemId: Int) {
        menuState.value = Pair(true, itemId)
    }

    fun close() {
        menuState.value = Pair(false, menuState.value?.second ?: 0)
    }

    /** The menu item [itemId] was chosen: the sidebar closes and its screen opens. */
    fun select(itemId: Int) {
        menuState.value = Pair(false, itemId)
        uiEvents.value = SidebarUiEvents.OpenScreen(itemId)
    }

    fun consumeEvent() {
        uiEvents.value = null
    }

    private fun show(openData: OpenData) {
        when (openData) {
            is OpenData.OpenPushChannel -> channel.postValue(openData.channel)
            is OpenData.OpenLastChannel -> channel.postValue(openData.channel)
            is OpenData.OpenFirstChannel -> channel.postValue(openData.channel)
            else -> Unit
        }
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {

        @JvmStatic
        fun acceptCallbackValue(function: SidebarViewModelCallback, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptCallbackLoaded(function: SidebarViewModelCallback, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptCallbackSelected(function: SidebarViewModelCallback, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptCallbackError(function: SidebarViewModelCallback, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptCallbackUpdate(function: SidebarViewModelCallback, value: Any?) {
            function.invoke(value)
        }
        /** What the start opens. */
        @JvmStatic
        fun onOpenDataResult(viewModel: SidebarViewModel, openData: OpenData): Any {
            viewModel.show(openData)
            return Unit
        }

        /** The last viewed channel, loaded again from another region's playlist: it opens as the start's does. */
        @JvmStatic
        fun onOpenDataLoaded(viewModel: SidebarViewModel, openData: OpenData): Any {
            viewModel.openData.onNext(openData)
            return Unit
        }

        /** What a push chose: the subscription screen, or its channel, which opens as the start's does. */
        @JvmStatic
        fun onOpenDataSelected(viewModel: SidebarViewModel, openData: OpenData): Any {
            if (openData is OpenData.OpenSubscription) {
                viewModel.uiEvents.postValue(SidebarUiEvents.OpenScreen(R.id.menu_subscriptions))
            } else {
                viewModel.openData.onNext(openData)
            }
            return Unit
        }

        @JvmStatic
        fun onOpenDataError(viewModel: SidebarViewModel, error: Throwable): Any {
            viewModel.uiEvents.postValue(SidebarUiEvents.ShowError(error.message ?: error.toString()))
            return Unit
        }

        /** A later choice of what to open. */
        @JvmStatic
        fun onOpenDataUpdate(viewModel: SidebarViewModel, openData: OpenData): Any {
            viewModel.show(openData)
            return Unit
        }
    }
}
