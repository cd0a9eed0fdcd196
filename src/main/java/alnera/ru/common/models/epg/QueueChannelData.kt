package alnera.ru.common.models.epg

/** A channel whose EPG waits in the remote source's queue. */
data class QueueChannelData(val id: Long, val name: String = "")
