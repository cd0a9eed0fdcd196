package alnera.ru.epg.repository

import alnera.ru.api.AppApi
import alnera.ru.api.request.epg.EpgParser
import alnera.ru.api.request.epg.EpgProgramme
import alnera.ru.common.models.epg.EpgData
import alnera.ru.common.models.epg.QueueChannelData
import alnera.ru.epg.repository.sources.remote.EpgRemoteSource
import alnera.ru.storage.database.dao.EpgCacheDao
import alnera.ru.storage.models.epg.EpgCacheEntity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import valvovia.dbcallbacks.SchemaCallback

/** The channels' EPG: the cached answer while it is fresh, else the app's server's through the remote source's queue. */
class EpgRepository(api: AppApi, private val cacheDao: EpgCacheDao) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val remoteSource = EpgRemoteSource(api, ::onAnswer)

    /** What waits for each channel's programmes */
    private val waiting = mutableMapOf<Long, MutableList<(List<EpgProgramme>) -> Unit>>()

    /** Hands the channel's programmes (none where the server has none or fails) to [result], on a background thread */
    fun getProgrammes(channel: QueueChannelData, result: (List<EpgProgramme>) -> Unit) {
        scope.launch {
            val cached = cacheDao.get(channel.id)?.takeIf { System.currentTimeMillis() - it.timestamp < CACHE_TIME_MILLIS }
            if (cached != null) {
                result(programmes(channel.id, Gson().fromJson(cached.data, EpgParser::class.java)))
            } else {
                synchronized(waiting) { waiting.getOrPut(channel.id) { mutableListOf() } += result }
                remoteSource.enqueue(channel)
            }
        }
    }

    /** Hands the channel's programme that plays now (with no title where none does) to [result] */
    fun getCurrentProgramme(channel: QueueChannelData, result: (EpgData) -> Unit) = getProgrammes(channel) { programmes ->
        val now = System.currentTimeMillis() / 1000
        result(EpgData(programmes.firstOrNull { it.start <= now && now < it.end }?.title ?: ""))
    }

    /** The server's answer for the channel (null when its request failed): a good one is cached */
    private fun onAnswer(channel: QueueChannelData, answer: String?) {
        val programmes = runCatching {
            val epg = Gson().fromJson(answer!!, EpgParser::class.java)
            if (SchemaCallback(27).invoke(epg) as Boolean) emptyList()
            else programmes(channel.id, epg).also { cacheDao.insert(EpgCacheEntity(channel.id, answer, System.currentTimeMillis())) }
        }.getOrDefault(emptyList())
        synchronized(waiting) { waiting.remove(channel.id) }?.forEach { it(programmes) }
    }

    private fun programmes(channelId: Long, epg: EpgParser) = epg.data.firstOrNull { it.id == channelId }?.programmes.orEmpty()

    companion object {
        /** How long a cached answer stays fresh */
        const val CACHE_TIME_MILLIS = 60 * 60 * 1000L
    }
}
