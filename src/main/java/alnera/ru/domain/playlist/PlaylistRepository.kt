package alnera.ru.domain.playlist

import io.reactivex.Observable
import io.reactivex.Single
import alnera.ru.common.models.playlist.RequestPlaylistData
import alnera.ru.domain.ProfileType
import alnera.ru.domain.models.playlist.ChannelData

/** The playlist: its channels for each profile, and the user's favourites. */
interface PlaylistRepository {
    suspend fun forcedLoadPlaylist(request: RequestPlaylistData)
    fun getRegionCode(): Int
    fun getChannels(type: ProfileType): Observable<List<ChannelData>>
    fun getChannel(channelId: String, type: ProfileType): Single<List<ChannelData>>
}
