package alnera.ru.ctv.ui.fragments.epg

import alnera.ru.ctv.ui.fragments.epg.model.ChannelModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The EPG's channel list: the channel whose programme is shown. */
class EpgChannelsViewModel : ViewModel() {
    val selected = MutableLiveData<ChannelModel>()

    fun select(channel: ChannelModel) {
        selected.value = channel
    }
}
