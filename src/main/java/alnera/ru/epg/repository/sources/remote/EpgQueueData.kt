package alnera.ru.epg.repository.sources.remote

import alnera.ru.common.models.epg.QueueChannelData

/** A request of the EPG remote source's queue: the channel whose EPG it loads. */
data class EpgQueueData(val queueChannelData: QueueChannelData)
