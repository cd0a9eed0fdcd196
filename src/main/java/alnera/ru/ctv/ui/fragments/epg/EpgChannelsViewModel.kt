package alnera.ru.ctv.ui.fragments.epg

import alnera.ru.ctv.ui.fragments.epg.model.ChannelModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import valvovia.epg.EpgChannelsState

/** The EPG's channel list: the channel whose programme is shown. */
class EpgChannelsViewModel : ViewModel() {
    val selected = MutableLiveData<ChannelModel>()

    fun select(channel: ChannelModel) {
        selected.value = channel
    }

    companion object {
        /** ConfigConsumer's steps: each value goes to the screen's state. */
        @JvmStatic
        fun forwardToState(state: EpgChannelsState, value: Any?) {
            state.invoke(value)
        }

        @JvmStatic
        fun passToState(state: EpgChannelsState, value: Any?) {
            state.invoke(value)
        }

        @JvmStatic
        fun applyStateMapper(function: EpgChannelsState, value: Any?): Any? = function.invoke(value)
    }
}
