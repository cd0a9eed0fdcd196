package alnera.ru.ctv.ui.fragments.viewmodels

import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.models.playlist.ChannelData
import alnera.ru.domain.playlist.PlaylistRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import alnera.ru.common.utils.DataState
import valvovia.datafunctions.RepositoryResultMapper
import valvovia.functions.InvokeDispatcher

/** The playlist's channels of the viewer's profile; choosing one makes it the last viewed channel. */
class ChannelListViewModel(
    playlistRepository: PlaylistRepository,
    private val presetsRepository: PresetsRepository,
) : ViewModel() {
    val channels = MutableLiveData<List<ChannelData>>(emptyList())

    /** The channels as a state: a list that can't be read keeps the shown one */
    private val subscription: Disposable =
        playlistRepository.getChannels(presetsRepository.getProfileType())
            .map { RepositoryResultMapper(14).invoke(it)!! }
            .onErrorReturn { RepositoryResultMapper(15).invoke(it)!! }
            .subscribe { InvokeDispatcher(this, true, 1).invoke(it) }

    fun open(channel: ChannelData) {
        presetsRepository.setLastChannelId(channel.id.toString())
    }

    override fun onCleared() {
        subscription.dispose()
    }

    companion object {
        /** The channels' state: a list shows; a failure empties the list unless keepShown */
        @JvmStatic
        fun handleDataState(viewModel: ChannelListViewModel, keepShown: Boolean, state: alnera.ru.domain.utils.DataState<*>): Any {
            when (state) {
                is DataState.Success<*> -> viewModel.channels.postValue((state.data as List<*>).filterIsInstance<ChannelData>())
                is DataState.Error -> if (!keepShown) viewModel.channels.postValue(emptyList())
            }
            return Unit
        }
    }
}
