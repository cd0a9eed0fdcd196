package alnera.ru.ctv.ui.fragments.epg.model

/** A channel of the EPG's channel list. */
data class ChannelModel(val id: Int, val name: String)
