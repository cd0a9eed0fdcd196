/*
 * Static forwarders that pass their arguments to a playlist callback, source or mapper and return
 * the result. The non-null forms throw NullPointerException when that object returns null.
 * mapLocalPlaylists sorts by descending valid, and records with equal values keep their order.
 */
package alnera.ru.data.repository.playlist

import alnera.ru.domain.models.playlist.PlaylistData
import valvovia.datafunctions.RepositoryResultMapper
import valvovia.playlist.LocalPlaylistSource
import valvovia.playlist.PlaylistCallback

/** The playlist records stored in the app's database. */
class PlaylistLocalSource {
    companion object {
        @JvmStatic
        fun invokeCombiner(callback: PlaylistCallback, a: Any?, b: Any?): Any? = callback.invoke(a, b)

        @JvmStatic
        fun combineLocalData(source: LocalPlaylistSource, a: Any?, b: Any?, c: Any?): Any = source.invoke(a, b, c)!!

        @JvmStatic
        fun mapLocalResult(mapper: RepositoryResultMapper, value: Any?): Any = mapper.invoke(value)!!

        /** The stored playlist records, the latest valid first */
        @JvmStatic
        fun mapLocalPlaylists(playlists: List<PlaylistData>): Any = playlists.sortedByDescending { it.valid }
    }
}
