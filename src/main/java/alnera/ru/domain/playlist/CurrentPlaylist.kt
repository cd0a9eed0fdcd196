package alnera.ru.domain.playlist

import alnera.ru.domain.models.playlist.CategoriesData
import alnera.ru.domain.models.playlist.ChannelData

/** The playlist as the screens show it: a profile's channels, the categories, the region and the playlist's validity. */
data class CurrentPlaylist(
    val channels: List<ChannelData>,
    val categories: List<CategoriesData>,
    val regionCode: Int,
    val valid: Long,
    val total: Long,
)
