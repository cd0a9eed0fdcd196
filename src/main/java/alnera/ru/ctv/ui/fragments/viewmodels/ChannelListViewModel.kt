package alnera.ru.ctv.ui.fragments.viewmodels

import alnera.ru.common.utils.DataState
import alnera.ru.ctv.ui.fragments.channels.ChannelsListUiState
import alnera.ru.domain.usecases.ChannelListUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import valvovia.datafunctions.RepositoryResultMapper
import valvovia.dispatch.SwitchDispatchFunction
import valvovia.functions.InvokeDispatcher

/** The playlist's channels of the viewer's profile (MainActivity.openChannel opens the one chosen). */
class ChannelListViewModel(
    private val channelListUseCase: ChannelListUseCase,
) : ViewModel() {
    val uiState = MutableLiveData(ChannelsListUiState(emptyList(), null))

    /** The channels as a state: a list that can't be read keeps the shown one */
    private val subscription: Disposable =
        channelListUseCase.get()
            .map<Any> { DataState.Success(it) }
            .onErrorReturn { RepositoryResultMapper(15).invoke(it)!! }
            .subscribe { InvokeDispatcher(this, true, 1).invoke(it) }

    /** The list read again: it emits the new state once it is shown. */
    fun refresh(): Flow<ChannelsListUiState> =
        channelListUseCase.get().take(1).doOnNext { SwitchDispatchFunction(this, 25).invoke(it) }.asFlow()

    override fun onCleared() {
        subscription.dispose()
    }

    companion object {
        @JvmStatic
        fun applyResultMapper(function: InvokeDispatcher, value: Any?): Any? = function.invoke(value)

        /** The channels' state: a list shows; a failure empties the list unless keepShown */
        @JvmStatic
        fun handleDataState(viewModel: ChannelListViewModel, keepShown: Boolean, state: alnera.ru.domain.utils.DataState<*>): Any {
            when (state) {
                is DataState.Success<*> -> SwitchDispatchFunction(viewModel, 25).invoke(state.data)
                is DataState.Error -> if (!keepShown) SwitchDispatchFunction(viewModel, 25).invoke(ChannelsListUiState(emptyList(), null))
            }
            return Unit
        }

        @JvmStatic
        fun onUiState(viewModel: ChannelListViewModel, state: ChannelsListUiState): Any {
            viewModel.uiState.postValue(state)
            return Unit
        }
    }
}
