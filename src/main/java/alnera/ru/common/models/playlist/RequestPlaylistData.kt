package alnera.ru.common.models.playlist

/** A playlist request: the playlist id, its first channel, the region and whether to bypass the cache. */
data class RequestPlaylistData(
    val playlistId: Int,
    val offset: Int,
    val regionCode: Int,
    val forced: Boolean,
)
