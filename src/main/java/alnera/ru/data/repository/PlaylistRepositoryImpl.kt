/*
 * Loads the playlist from AppApi as JSON parsed with Gson, replaces the stored playlist record and
 * categories in AppDatabase, and keeps the channels in memory. The loaded list waits in loaded
 * until onPlaylistCompleted pushes it into the channels subject, publishes an
 * UpdatePlaylistDataResult on updates and completes playlistLoaded. Readers use combineLatest to
 * join channels with favourite ids from FavouritesRepositoryImpl and with the stored categories.
 * They then filter by profile, where KIDS keeps only channels flagged kids. The companion holds
 * the static functions that filter, sort and wrap states.
 */
package alnera.ru.data.repository

import android.util.Log
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.rx2.await
import alnera.ru.api.AppApi
import alnera.ru.common.utils.DataState
import alnera.ru.common.models.playlist.RequestPlaylistData
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.ProfileType
import alnera.ru.domain.models.UpdatePlaylistDataResult
import alnera.ru.domain.models.playlist.CategoriesData
import alnera.ru.domain.models.playlist.ChannelData
import alnera.ru.domain.models.playlist.PlaylistData
import alnera.ru.domain.models.playlist.PlaylistResponse
import alnera.ru.domain.playlist.CurrentPlaylist
import alnera.ru.domain.playlist.PlaylistRepository
import alnera.ru.storage.database.AppDatabase
import valvovia.datafunctions.RepositoryResultMapper
import valvovia.repository.PlaylistCombineAdapter
import valvovia.repository.PlaylistCombineFunction
import valvovia.repository.PlaylistCompleteAction
import valvovia.repository.PlaylistConsumer
import valvovia.repository.PlaylistErrorFunction
import valvovia.repository.PlaylistFilterFunction
import valvovia.repository.PlaylistIndexFunction
import valvovia.repository.PlaylistListFunction
import valvovia.repository.RepositoryApplyFunction
import valvovia.functions.ProfileDispatcher
import valvovia.channels.ChannelSource
import valvovia.dispatch.FavouriteLocal
import valvovia.functions.TripleDispatcher
import valvovia.playlist.PlaylistCallback

/** The playlist from the app's server: its record and categories go to the app's database, its channels stay in memory. */
class PlaylistRepositoryImpl(
    private val api: AppApi,
    private val db: AppDatabase,
    private val presetsRepository: PresetsRepository,
    private val favouritesRepository: FavouritesRepositoryImpl,
) : PlaylistRepository {
    /**
     * Starts with an empty list so combineLatest readers emit at once, and replays its latest list
     * to each new subscriber.
     */
    private val channels = BehaviorSubject.createDefault<List<ChannelData>>(emptyList())
    @Volatile private var loaded: List<ChannelData> = emptyList()
    /**
     * Keeps nothing for late subscribers: they get only the results published after they
     * subscribe.
     */
    private val updates = PublishSubject.create<UpdatePlaylistDataResult>()
    /** Completes once the first playlist is loaded and its channels published */
    private val playlistLoaded = CompletableSubject.create()

    /** Fetches the playlist and stores it; the new channels are published once both have completed */
    override suspend fun forcedLoadPlaylist(request: RequestPlaylistData) = Completable.create { emitter ->
        val response = try {
            // The request's fields go into the query string as given: id 5, offset 0, region 77
            // and forced true give "playlist?id=5&offset=0&region=77&forced=true".
            Gson().fromJson(api.get("playlist?id=${request.playlistId}&offset=${request.offset}&region=${request.regionCode}&forced=${request.forced}"),
                PlaylistResponse::class.java)
        } catch (e: Exception) {
            // A fetch or parse failure is passed on with the emitter, and return@create skips the
            // storing and the completion below.
            PlaylistErrorFunction(emitter, 0).invoke(e)
            return@create
        }
        try {
            // A response without a playlist record keeps the stored one; otherwise
            // PlaylistDao.update swaps it in one transaction.
            response.playlist?.let { db.playlistDao().update(it) }
            db.categoriesDao().update(response.categories)
            // loaded is set only after both writes succeed, so a failed write leaves the in-memory
            // channels as they were. A playlist record written before a failing category update
            // stays stored.
            loaded = response.channels
        } catch (e: Exception) {
            // Storage failures take their own path, apart from fetch failures, and also return
            // before completion.
            PlaylistErrorFunction(emitter, 1).invoke(e)
            return@create
        }
        // Reached only when the fetch and the storing both succeeded. The chain below runs this
        // body on the io scheduler, where blocking DAO calls are allowed, and await suspends the
        // caller until completion or throws the error.
        PlaylistCompleteAction(emitter, 0).run()
    }.subscribeOn(Schedulers.io()).doOnComplete(PlaylistCompleteAction(this, 1)).await()

    override fun getRegionCode(): Int = presetsRepository.getUserRegion()

    /** The playlist that is stored now */
    fun lastUpdate() = UpdatePlaylistDataResult(getRegionCode(), loaded.size)

    /** Each playlist stored from now on */
    fun getPlaylistUpdates(): Observable<UpdatePlaylistDataResult> = updates

    /**
     * combineLatest emits once each of the three sources has a value, then again on each change of
     * any of them. variant is 0 for channels, 1 for favourites and 2 for categories, and each
     * caller casts the result.
     */
    private fun lists(type: ProfileType, variant: Int): Observable<Any> = Observable.combineLatest(
        channels, favouritesRepository.getFavouriteIds(), db.categoriesDao().getCategoriesFlowable().toObservable(),
        TripleDispatcher(PlaylistListFunction(this, type, variant), 2 + variant),
    )

    /** The profile's channels, favourites marked, in the order of their categories */
    override fun getChannels(type: ProfileType): Observable<List<ChannelData>> = lists(type, 0).map { it as List<ChannelData> }

    /** The profile's favourite channels, in the order they were added */
    fun getFavouriteChannels(type: ProfileType): Observable<List<ChannelData>> = lists(type, 1).map { it as List<ChannelData> }

    /** The categories that hold channels of the profile */
    fun getCategories(type: ProfileType): Observable<List<CategoriesData>> = lists(type, 2).map { it as List<CategoriesData> }

    /** The channel with the id among the profile's channels of the loaded playlist; waits for its load */
    override fun getChannel(channelId: String, type: ProfileType): Single<List<ChannelData>> =
        playlistLoaded.andThen(getChannels(type).firstOrError()).map { list -> list.filter { it.id.toString() == channelId } }

    /** The profile's channels whose names hold the key, limit of them from start */
    fun searchChannels(key: String, start: Int, limit: Int, type: ProfileType): Single<List<ChannelData>> =
        getChannels(type).firstOrError().map { PlaylistFilterFunction(start, limit, key, this).invoke(it) as List<ChannelData> }

    /** Remembers the channel at the index of the profile's list as the one watched last */
    fun saveLastChannel(index: Int, type: ProfileType): Disposable =
        getChannels(type).firstOrError().map { it[index].id }
            .subscribe(PlaylistConsumer(PlaylistIndexFunction(this, index, 0), 2), PlaylistConsumer(PlaylistIndexFunction(this, index, 1), 3))

    /** The playlist for the screens; with onlyFilledCategories, only the categories that hold the profile's channels */
    fun getCurrentPlaylist(type: ProfileType, onlyFilledCategories: Boolean): Observable<CurrentPlaylist> {
        // true takes the filled-categories path; false keeps all categories.
        val variant = if (onlyFilledCategories) 1 else 0
        // Subscribed twice below, once per mapped column, so Room runs the query for each. With no
        // stored row neither emits, and the combination stays silent.
        val playlist = db.playlistDao().getPlaylistFlowable().toObservable()
        // fromCallable reads the region code once per subscription, so a region changed later
        // shows only after resubscribing. channels starts empty, so the first emission can carry
        // no channels before a load.
        return Observable.combineLatest(
            channels, db.categoriesDao().getCategoriesFlowable().toObservable(), Observable.fromCallable { getRegionCode() },
            playlist.map { it.valid }, playlist.map { it.total },
            PlaylistCombineAdapter(PlaylistCombineFunction(type == ProfileType.KIDS, this, variant), variant),
        ).map { it as CurrentPlaylist }
    }

    /** The playlist for the screens as a state: there, or failed */
    fun getCurrentPlaylistState(type: ProfileType, onlyFilledCategories: Boolean): Observable<DataState<CurrentPlaylist>> =
        (getCurrentPlaylist(type, onlyFilledCategories).map(RepositoryApplyFunction(1, RepositoryResultMapper(10))) as Observable<DataState<CurrentPlaylist>>)
            .onErrorReturn { RepositoryResultMapper(13).invoke(it) as DataState<CurrentPlaylist> }

    companion object {
        /**
         * From here to the list helpers, the functions pass their arguments to the given function
         * object and return its result; those ending in !! throw NullPointerException when it
         * returns null.
         */
        @JvmStatic
        fun invokeCombiner(callback: PlaylistCallback, a: Any?, b: Any?): Any? = callback.invoke(a, b)

        /**
         * A null or non-Boolean result fails the cast and throws.
         */
        @JvmStatic
        fun testPlaylistPredicate(mapper: RepositoryResultMapper, value: Any?): Boolean = mapper.invoke(value) as Boolean


        @JvmStatic
        fun acceptFilterResult(function: PlaylistFilterFunction, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptPlaylistError(function: PlaylistErrorFunction, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptFavouriteLocal(function: FavouriteLocal, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptPlaylistReloadError(function: PlaylistErrorFunction, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun acceptChannelSource(function: ChannelSource, value: Any?) {
            function.invoke(value)
        }
        @JvmStatic
        fun combinePlaylistSources(function: PlaylistListFunction, channels: Any?, favourites: Any?, categories: Any?): Any = function.invoke(channels, favourites, categories)!!

        @JvmStatic
        fun combineChannelSources(function: PlaylistListFunction, channels: Any?, favourites: Any?, categories: Any?): Any = function.invoke(channels, favourites, categories)!!

        @JvmStatic
        fun combineCategorySources(function: PlaylistListFunction, channels: Any?, favourites: Any?, categories: Any?): Any = function.invoke(channels, favourites, categories)!!

        @JvmStatic
        fun mapLoadedPlaylist(mapper: RepositoryResultMapper, value: Any?): Any = mapper.invoke(value)!!

        @JvmStatic
        fun mapCachedPlaylist(mapper: RepositoryResultMapper, value: Any?): Any = mapper.invoke(value)!!

        @JvmStatic
        fun mapUpdatedPlaylist(mapper: RepositoryResultMapper, value: Any?): Any = mapper.invoke(value)!!

        @JvmStatic
        fun mapRemotePlaylist(mapper: RepositoryResultMapper, value: Any?): Any = mapper.invoke(value)!!

        @JvmStatic
        fun mapLocalPlaylist(mapper: RepositoryResultMapper, value: Any?): Any = mapper.invoke(value)!!

        @JvmStatic
        fun dispatchProfilePlaylist(dispatcher: ProfileDispatcher, playlist: Any?): Any = dispatcher.invoke(playlist)

        @JvmStatic
        fun dispatchProfileChannels(dispatcher: ProfileDispatcher, channels: Any?): Any = dispatcher.invoke(channels)

        @JvmStatic
        fun acceptMappedResult(mapper: RepositoryResultMapper, value: Any?) {
            mapper.invoke(value)
        }

        @JvmStatic
        fun acceptMappedUpdate(mapper: RepositoryResultMapper, value: Any?) {
            mapper.invoke(value)
        }

        @JvmStatic
        fun acceptIndexResult(function: PlaylistIndexFunction, channelId: Any?) {
            function.invoke(channelId)
        }

        @JvmStatic
        fun acceptIndexUpdate(function: PlaylistIndexFunction, error: Any?) {
            function.invoke(error)
        }

        /** Whether a playlist record is stored */
        @JvmStatic
        fun mapPlaylists(playlists: List<PlaylistData>): Any = playlists.isNotEmpty()

        /** The latest validity of the stored playlists (their valid column); 0 when none is stored */
        @JvmStatic
        fun mapValidPlaylists(valid: List<Long>): Any = valid.maxOrNull() ?: 0L

        @JvmStatic
        fun mapCurrentPlaylist(playlist: CurrentPlaylist): Any = DataState.Success(playlist)

        /** The channel total of the latest stored playlist; 0 when none is stored */
        @JvmStatic
        fun mapSavedPlaylists(playlists: List<PlaylistData>): Any = playlists.maxByOrNull { it.valid }?.total ?: 0L

        /** A stored playlist that can't be read counts as none */
        @JvmStatic
        fun mapPlaylistsError(error: Throwable): Any {
            Log.e("PlaylistRepository", "stored playlist not read: ${error.message}")
            return false
        }

        /**
         * Turns an error into the error state, a value a stream can carry in place of failing.
         */
        @JvmStatic
        fun mapCurrentPlaylistError(error: Throwable): Any = DataState.Error(error)

        @JvmStatic
        fun mapPlaylistsToState(channels: List<ChannelData>): Any = DataState.Success(channels)

        @JvmStatic
        fun mapUpdateError(error: Throwable): Any = DataState.Error(error)

        /** Whether the state holds its data */
        @JvmStatic
        fun mapPlaylistState(state: alnera.ru.domain.utils.DataState<*>): Any = state is DataState.Success<*>

        /**
         * KIDS keeps only channels with the kids flag, and any other profile keeps them all: three
         * channels with one kids channel give one for KIDS and three for DEFAULT.
         */
        private fun List<ChannelData>.of(type: ProfileType) = filter { type != ProfileType.KIDS || it.kids }

        /**
         * A category stays when any channel lists its identifier, and the kept ones are ordered by
         * sort.
         */
        private fun List<CategoriesData>.holding(channels: List<ChannelData>) =
            filter { category -> channels.any { category.identifier in it.categories } }.sortedBy { it.sort }

        @JvmStatic
        fun combineProfileLists(repository: PlaylistRepositoryImpl, type: ProfileType, channels: List<ChannelData>,
                                favourites: List<Int>, categories: List<CategoriesData>): Any {
            // Maps each identifier to its sort; for a repeated identifier, the last category's
            // sort wins.
            val sort = categories.associate { it.identifier to it.sort }
            // Favourite flags are set on copies, so the list held in the subject is not changed.
            // Only a channel's first category decides its place. With news sorted 1 and sport 2,
            // channels in [sport], [news] and [] come out news, sport, then the one with no
            // category at Int.MAX_VALUE; ties keep playlist order.
            return channels.of(type).map { it.copy(isFavourite = it.id in favourites) }
                .sortedBy { channel -> channel.categories.firstOrNull()?.let { sort[it] } ?: Int.MAX_VALUE }
        }

        @JvmStatic
        fun mergeProfileLists(repository: PlaylistRepositoryImpl, type: ProfileType, channels: List<ChannelData>,
                              favourites: List<Int>, categories: List<CategoriesData>): Any {
            // Indexing the profile's channels by id drops favourites outside the profile; for a
            // repeated id, the last channel wins.
            val profileChannels = channels.of(type).associateBy { it.id }
            // The order follows the favourites list: ids [7, 3, 9] with only 3 and 7 in the
            // profile give channel 7, then channel 3.
            return favourites.mapNotNull { profileChannels[it]?.copy(isFavourite = true) }
        }

        /**
         * Keeps only the categories that hold at least one of the profile's channels, sorted by
         * sort; favourites play no part.
         */
        @JvmStatic
        fun collectProfileLists(repository: PlaylistRepositoryImpl, type: ProfileType, channels: List<ChannelData>,
                                favourites: List<Int>, categories: List<CategoriesData>): Any = categories.holding(channels.of(type))

        /** The playlist with the given channels and categories; with onlyFilledCategories, only the categories that hold them */
        @JvmStatic
        fun buildPlaylist(onlyFilledCategories: Boolean, channels: ArrayList<ChannelData>, categories: List<CategoriesData>, playlist: CurrentPlaylist): Any =
            playlist.copy(channels = channels, categories = if (onlyFilledCategories) categories.holding(channels) else categories)

        /** The profile's channels; with favouritesOnly, only its favourites */
        @JvmStatic
        fun handleProfileChannels(repository: PlaylistRepositoryImpl, type: ProfileType, favouritesOnly: Boolean, channels: List<ChannelData>): Any =
            channels.of(type).filter { !favouritesOnly || it.isFavourite }

        /**
         * Matches the key anywhere in the name, ignoring case, then pages the matches: five
         * matches A to E with start 1 and limit 2 give B and C.
         */
        @JvmStatic
        fun filterPlaylist(start: Int, limit: Int, key: String, repository: PlaylistRepositoryImpl, channels: List<ChannelData>): Any =
            channels.filter { it.name.contains(key, ignoreCase = true) }.drop(start).take(limit)

        /**
         * Stores the channel id as text through presetsRepository.
         */
        @JvmStatic
        fun onIndexReceived(repository: PlaylistRepositoryImpl, index: Int, channelId: Int): Any {
            repository.presetsRepository.setLastChannelId(channelId.toString())
            return Unit
        }

        /**
         * Logs the failure with the index and returns Unit, so the failure stops here and is not
         * rethrown.
         */
        @JvmStatic
        fun onIndexFailed(repository: PlaylistRepositoryImpl, index: Int, error: Throwable): Any {
            Log.e("PlaylistRepository", "no channel at $index: ${error.message}")
            return Unit
        }

        @JvmStatic
        fun applyPlaylistCombiner(function: PlaylistCombineFunction, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any = function.invoke(a, b, c, d, e)!!

        @JvmStatic
        fun applyChannelCombiner(function: PlaylistCombineFunction, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any = function.invoke(a, b, c, d, e)!!

        /**
         * Keeps every stored category, however few of them hold the profile's channels.
         */
        @JvmStatic
        fun combinePlaylistData(kids: Boolean, repository: PlaylistRepositoryImpl, channels: List<ChannelData>, categories: List<CategoriesData>,
                                regionCode: Int, valid: Long, total: Long): Any =
            CurrentPlaylist(channels.of(if (kids) ProfileType.KIDS else ProfileType.DEFAULT), categories, regionCode, valid, total)

        @JvmStatic
        fun combineChannelData(kids: Boolean, repository: PlaylistRepositoryImpl, channels: List<ChannelData>, categories: List<CategoriesData>,
                               regionCode: Int, valid: Long, total: Long): Any {
            // The categories are cut to those holding the profile's channels, so a KIDS playlist
            // lists only categories that have kids channels.
            val profileChannels = channels.of(if (kids) ProfileType.KIDS else ProfileType.DEFAULT)
            return CurrentPlaylist(profileChannels, categories.holding(profileChannels), regionCode, valid, total)
        }

        @JvmStatic
        fun completeEmitter(emitter: CompletableEmitter) = emitter.onComplete()

        /**
         * Order matters: channels gets the new list before playlistLoaded completes. So
         * getChannel, which waits on playlistLoaded and then reads channels, sees the loaded list
         * rather than the initial empty one. A CompletableSubject ignores later completions, so
         * playlistLoaded stays complete after the first load.
         */
        @JvmStatic
        fun onPlaylistCompleted(repository: PlaylistRepositoryImpl) {
            repository.channels.onNext(repository.loaded)
            // lastUpdate reads loaded, so the published result counts the channels just loaded.
            repository.updates.onNext(repository.lastUpdate())
            repository.playlistLoaded.onComplete()
        }

        @JvmStatic
        fun onEmitterError(emitter: CompletableEmitter, error: Throwable): Any {
            Log.e("PlaylistRepository", "playlist not loaded: ${error.message}")
            // tryOnError returns false instead of handing the error to RxJavaPlugins when the
            // subscriber is already gone; that Boolean is the return value.
            return emitter.tryOnError(error)
        }

        @JvmStatic
        fun onEmitterFailure(emitter: CompletableEmitter, error: Throwable): Any {
            // Handled like onEmitterError, but logged as a storage failure.
            Log.e("PlaylistRepository", "playlist not stored: ${error.message}")
            return emitter.tryOnError(error)
        }
    }
}
