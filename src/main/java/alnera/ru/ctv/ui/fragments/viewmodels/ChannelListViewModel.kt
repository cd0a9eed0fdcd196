package alnera.ru.ctv.ui.fragments.viewmodels

import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.models.playlist.ChannelData
import alnera.ru.domain.playlist.PlaylistRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable

/** The playlist's channels of the viewer's profile; choosing one makes it the last viewed channel. */
class ChannelListViewModel(
    playlistRepository: PlaylistRepository,
    private val presetsRepository: PresetsRepository,
) : ViewModel() {
    val channels = MutableLiveData<List<ChannelData>>(emptyList())

    private val subscription: Disposable =
        playlistRepository.getChannels(presetsRepository.getProfileType()).subscribe({ channels.postValue(it) }, {})

    fun open(channel: ChannelData) {
        presetsRepository.setLastChannelId(channel.id.toString())
    }

    override fun onCleared() {
        subscription.dispose()
    }
}
