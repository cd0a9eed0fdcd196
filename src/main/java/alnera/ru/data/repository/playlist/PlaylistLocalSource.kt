package alnera.ru.data.repository.playlist

import alnera.ru.domain.models.playlist.PlaylistData

/** The playlist records stored in the app's database. */
class PlaylistLocalSource {
    companion object {
        /** The stored playlist records, the latest valid first */
        @JvmStatic
        fun mapLocalPlaylists(playlists: List<PlaylistData>): Any = playlists.sortedByDescending { it.valid }
    }
}
