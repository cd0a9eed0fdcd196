package alnera.ru.data.repository

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import alnera.ru.api.AppApi
import alnera.ru.common.models.playlist.RequestPlaylistData
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.ProfileType
import alnera.ru.domain.models.playlist.ChannelData
import alnera.ru.domain.models.playlist.PlaylistResponse
import alnera.ru.domain.playlist.PlaylistRepository
import alnera.ru.storage.database.AppDatabase

/** The playlist from the app's server: its record and categories go to the app's database, its channels stay in memory. */
class PlaylistRepositoryImpl(
    private val api: AppApi,
    private val db: AppDatabase,
    private val presetsRepository: PresetsRepository,
    private val favouritesRepository: FavouritesRepositoryImpl,
) : PlaylistRepository {
    private val channels = BehaviorSubject.createDefault<List<ChannelData>>(emptyList())

    override suspend fun forcedLoadPlaylist(request: RequestPlaylistData) {
        val response = withContext(Dispatchers.IO) {
            Gson().fromJson(api.get("playlist?id=${request.playlistId}&offset=${request.offset}&region=${request.regionCode}&forced=${request.forced}"),
                PlaylistResponse::class.java)
        }
        withContext(Dispatchers.IO) {
            response.playlist?.let { db.playlistDao().update(it) }
            db.categoriesDao().update(response.categories)
        }
        channels.onNext(response.channels)
    }

    override fun getRegionCode(): Int = presetsRepository.getUserRegion()

    override fun getChannels(type: ProfileType): Observable<List<ChannelData>> =
        Observable.combineLatest(channels, favouritesRepository.getFavouriteIds()) { list, favourites ->
            list.filter { type != ProfileType.KIDS || it.kids }.map { it.copy(isFavourite = it.id in favourites) }
        }

    override fun getChannel(channelId: String, type: ProfileType): Single<List<ChannelData>> =
        getChannels(type).firstOrError().map { list -> list.filter { it.id.toString() == channelId } }
}
