package alnera.ru.ctv.ui.fragments.channels

import alnera.ru.domain.models.playlist.ChannelData

/** The channel list's screen: the profile's channels and the id of the one watched (selected in the list). */
data class ChannelsListUiState(val channels: List<ChannelData>, val selectedId: String?)
