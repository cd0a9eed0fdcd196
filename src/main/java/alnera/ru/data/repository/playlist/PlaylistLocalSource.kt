package alnera.ru.data.repository.playlist

import alnera.ru.domain.models.playlist.PlaylistData
import valvovia.datafunctions.RepositoryResultMapper

/** The playlist records stored in the app's database. */
class PlaylistLocalSource {
    companion object {
        @JvmStatic
        fun mapLocalResult(mapper: RepositoryResultMapper, value: Any?): Any = mapper.invoke(value)!!

        /** The stored playlist records, the latest valid first */
        @JvmStatic
        fun mapLocalPlaylists(playlists: List<PlaylistData>): Any = playlists.sortedByDescending { it.valid }
    }
}
