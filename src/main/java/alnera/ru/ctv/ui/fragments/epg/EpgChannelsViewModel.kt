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

    companion object {
        /** ConfigConsumer's steps: each value goes to the screen's state. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun forwardToState(state: valvovia.epg.EpgChannelsState, value: Any?) {
            (state as (Any?) -> Any?).invoke(value)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun passToState(state: valvovia.epg.EpgChannelsState, value: Any?) {
            (state as (Any?) -> Any?).invoke(value)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyStateMapper(function: valvovia.epg.EpgChannelsState, value: Any?): Any? = (function as (Any?) -> Any?).invoke(value)
    }
}
