package alnera.ru.common.models.epg

/** A programme of the EPG */
data class EpgData(val title: String)
