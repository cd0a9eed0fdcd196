package alnera.ru.ctv.ui.fragments.viewmodels

import alnera.ru.common.models.epg.QueueChannelData
import alnera.ru.ctv.ui.fragments.epg.model.ChannelModel
import alnera.ru.epg.repository.EpgRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The programme of the channel the EPG shows, and the programme chosen in it. */
class EpgViewModel(private val epgRepository: EpgRepository) : ViewModel() {
    val programmes = MutableLiveData<List<String>>(emptyList())
    val chosen = MutableLiveData<String?>()

    /** The channel whose programmes were asked for last */
    @Volatile private var channelId = 0L

    fun choose(programme: String) {
        chosen.value = programme
    }

    /** Asks for the channel's programmes (each its start time and title); the list is empty until they come */
    fun load(channel: ChannelModel) {
        val id = channel.id.toLong()
        channelId = id
        programmes.value = emptyList()
        chosen.value = null
        epgRepository.getProgrammes(QueueChannelData(id, channel.name)) { list ->
            val time = SimpleDateFormat("HH:mm", Locale.getDefault())
            if (channelId == id) programmes.postValue(list.map { time.format(Date(it.start * 1000)) + " " + it.title })
        }
    }
}
