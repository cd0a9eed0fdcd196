package alnera.ru.api.request.epg

/** The EPG server's answer: the channels and their programmes. */
data class EpgParser(val data: List<EpgChannel> = emptyList())

/** A channel's EPG: its programmes. */
data class EpgChannel(val id: Long = 0, val programmes: List<EpgProgramme> = emptyList())

/** A programme: its title and when it starts and ends (epoch seconds). */
data class EpgProgramme(val title: String = "", val start: Long = 0, val end: Long = 0)
