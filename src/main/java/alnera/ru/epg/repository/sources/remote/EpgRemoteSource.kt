package alnera.ru.epg.repository.sources.remote

import alnera.ru.api.AppApi
import alnera.ru.common.models.epg.QueueChannelData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import valvovia.daocalls.DaoCallDispatcher
import valvovia.dispatch.SwitchDispatchFunction
import valvovia.reactive.EmitDispatcher

/**
 * The EPG's remote source: each channel's request waits in a queue (one per channel, with the channel's latest
 * data) until the source can load, then each is loaded from the app's server (epg/<channel id>) in turn and its
 * answer (null when the request failed) handed to [loaded].
 */
class EpgRemoteSource(private val api: AppApi, private val loaded: (QueueChannelData, String?) -> Unit) {
    val queue = mutableListOf<EpgQueueData>()

    /** true when a request joins the queue; the queue loads on it, one load at a time */
    private val requested = Channel<Boolean>(Channel.CONFLATED)

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { requested.receiveAsFlow().collect(EmitDispatcher(this@EpgRemoteSource, 7)) }
    }

    @Suppress("UNCHECKED_CAST")
    fun enqueue(channel: QueueChannelData) {
        synchronized(queue) {
            if (queue.none(DaoCallDispatcher(channel.id, 0) as (EpgQueueData) -> Boolean)) queue += EpgQueueData(channel)
            else queue.replaceAll { SwitchDispatchFunction(channel, 19).invoke(it) as EpgQueueData }
        }
        requested.trySend(true)
    }

    fun tryToLoadFromQueue() {
        val requests = synchronized(queue) { queue.toList().also { queue.clear() } }
        requests.forEach { loaded(it.queueChannelData, runCatching { api.get("epg/${it.queueChannelData.id}") }.getOrNull()) }
    }

    companion object {
        /** A queued request of the same channel takes the channel's latest data. */
        @JvmStatic
        fun mapQueueData(channel: QueueChannelData, data: EpgQueueData): Any =
            if (data.queueChannelData.id == channel.id) data.copy(queueChannelData = channel) else data
    }
}
