package alnera.ru.domain.models.playlist

/** A channel of the playlist; kids channels make up the kids profile. */
data class ChannelData(
    val id: Int = 0,
    val name: String = "",
    val url: String = "",
    val kids: Boolean = false,
    val categories: List<String> = emptyList(),
    val isFavourite: Boolean = false,
)

/** The server's playlist answer. */
data class PlaylistResponse(
    val playlist: PlaylistData? = null,
    val categories: List<CategoriesData> = emptyList(),
    val channels: List<ChannelData> = emptyList(),
)
