package alnera.ru.common.models.epg

/** A channel whose EPG is asked for, by its id. */
data class QueueChannelData(val id: Long)
