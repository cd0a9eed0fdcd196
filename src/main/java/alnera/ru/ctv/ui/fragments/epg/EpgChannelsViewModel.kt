package alnera.ru.ctv.ui.fragments.epg

import androidx.lifecycle.ViewModel

class EpgChannelsViewModel : ViewModel() {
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
