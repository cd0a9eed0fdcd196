package alnera.ru.ctv.ui.fragments.epg

import androidx.lifecycle.ViewModel

class EpgChannelsViewModel : ViewModel() {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyStateMapper(function: valvovia.epg.EpgChannelsState, value: Any?): Any? = (function as (Any?) -> Any?).invoke(value)
    }
}
