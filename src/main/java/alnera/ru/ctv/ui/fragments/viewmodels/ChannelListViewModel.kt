package alnera.ru.ctv.ui.fragments.viewmodels

import alnera.ru.ctv.ui.fragments.channels.ChannelsListUiState
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.models.playlist.ChannelData
import alnera.ru.domain.usecases.ChannelListUseCase
import alnera.ru.domain.utils.DataState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import valvovia.dispatch.SwitchDispatchFunction

/** The playlist's channels of the viewer's profile; choosing one makes it the last viewed channel. */
class ChannelListViewModel(
    private val channelListUseCase: ChannelListUseCase,
    private val presetsRepository: PresetsRepository,
) : ViewModel() {
    val uiState = MutableLiveData(ChannelsListUiState(emptyList(), null))

    /** Whether the list shows that the playlist is loading */
    val isLoading = MutableLiveData(false)

    private val subscription: Disposable =
        channelListUseCase.get().subscribe({ SwitchDispatchFunction(this, 25).invoke(it) }, {})

    /** The list read again: it emits the new state once it is shown. */
    fun refresh(): Flow<ChannelsListUiState> =
        channelListUseCase.get().take(1).doOnNext { SwitchDispatchFunction(this, 25).invoke(it) }.asFlow()

    fun open(channel: ChannelData) {
        presetsRepository.setLastChannelId(channel.id.toString())
    }

    override fun onCleared() {
        subscription.dispose()
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyResultMapper(function: valvovia.functions.InvokeDispatcher, value: Any?): Any? = (function as (Any?) -> Any?).invoke(value)

        /** The playlist's state: while it loads the list shows so, when [showLoading]. */
        @JvmStatic
        fun handleDataState(viewModel: ChannelListViewModel, showLoading: Boolean, state: DataState<*>): Any {
            viewModel.isLoading.postValue(showLoading && state === alnera.ru.common.utils.DataState.Loading)
            return state
        }

        @JvmStatic
        fun onUiState(viewModel: ChannelListViewModel, state: ChannelsListUiState): Any {
            viewModel.uiState.postValue(state)
            return Unit
        }
    }
}
