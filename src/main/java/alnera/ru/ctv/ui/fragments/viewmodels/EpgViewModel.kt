package alnera.ru.ctv.ui.fragments.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The programme of the channel the EPG shows, and the programme chosen in it. */
class EpgViewModel : ViewModel() {
    val programmes = MutableLiveData<List<String>>(emptyList())
    val chosen = MutableLiveData<String?>()

    fun choose(programme: String) {
        chosen.value = programme
    }
}
