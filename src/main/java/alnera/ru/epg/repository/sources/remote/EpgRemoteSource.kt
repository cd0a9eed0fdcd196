package alnera.ru.epg.repository.sources.remote

import alnera.ru.common.models.epg.QueueChannelData
import valvovia.dispatch.SwitchDispatchFunction

/**
 * The EPG's remote source: each channel's request waits in a queue (one per channel, with the channel's latest
 * data) until the source can load, then [load] runs for each.
 */
class EpgRemoteSource(private val load: (QueueChannelData) -> Unit) {
    val queue = mutableListOf<EpgQueueData>()

    fun enqueue(channel: QueueChannelData) {
        if (queue.none { it.queueChannelData.id == channel.id }) queue += EpgQueueData(channel)
        else queue.replaceAll { SwitchDispatchFunction(channel, 19).invoke(it) as EpgQueueData }
    }

    fun tryToLoadFromQueue() {
        val requests = queue.toList()
        queue.clear()
        requests.forEach { load(it.queueChannelData) }
    }

    companion object {
        /** A queued request of the same channel takes the channel's latest data. */
        @JvmStatic
        fun mapQueueData(channel: QueueChannelData, data: EpgQueueData): Any =
            if (data.queueChannelData.id == channel.id) data.copy(queueChannelData = channel) else data
    }
}
