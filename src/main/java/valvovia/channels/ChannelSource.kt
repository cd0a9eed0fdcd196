package valvovia.channels

import alnera.ru.domain.models.playlist.ChannelData
import io.reactivex.Observer

/** Hands each channel list that it is given on to [channels]. */
class ChannelSource(private val channels: Observer<List<ChannelData>>) : (Any?) -> Any? {
    override fun invoke(list: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        channels.onNext(list as List<ChannelData>)
        return Unit
    }
}
