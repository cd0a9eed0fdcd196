package alnera.ru.epg.repository.sources.remote

import alnera.ru.common.models.epg.QueueChannelData

/** A channel waiting in the EPG request queue. */
data class EpgQueueData(val queueChannelData: QueueChannelData)
