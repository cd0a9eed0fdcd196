/*
 * Keeps favourite channels as rows of the favourites table through FavouritesDao and reads them
 * back as channel ids in position order. A toggle first blocks on a DAO read of the current ids.
 * handleFavouriteFlag deletes the row of a channel already there and emits false, or reads the row
 * count. handleFavouriteCount inserts a channel with a given count as its position and returns
 * true. mapFavouritesError logs a failed read and returns an empty list.
 */
package alnera.ru.data.repository

import android.util.Log
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import alnera.ru.data.local.FavouritesDao
import alnera.ru.domain.models.FavouriteData
import alnera.ru.domain.models.playlist.ChannelData
import valvovia.datafunctions.RepositoryResultMapper
import valvovia.repository.FavouriteChannelFunction
import valvovia.repository.FavouritesClearAction
import io.reactivex.functions.Function
import valvovia.functions.ApplyDispatcher

/** The user's favourite channels in the order they were added, kept in the app's database. */
class FavouritesRepositoryImpl(private val favouritesDao: FavouritesDao) {

    /**
     * Blocks the calling thread until the one-shot read returns; the ids come in position order.
     */
    private fun current(): List<Int> = favouritesDao.getFavouritesList().blockingGet().map { it.channelId }

    /** The favourite channels' ids; none when they can't be read */
    fun getFavouriteIds(): Observable<List<Int>> = (favouritesDao.getFavourites().map(ApplyDispatcher(28, RepositoryResultMapper(7))) as Flowable<List<Int>>)
        .onErrorReturn { RepositoryResultMapper(6).invoke(it) as List<Int> }.toObservable()

    /** Adds the channel to the favourites or takes it out; emits whether it is a favourite now */
    fun toggleFavourite(channel: ChannelData): Single<Boolean> =
        Single.fromCallable { channel.id in current() }.flatMap(ApplyDispatcher(29, FavouriteChannelFunction(this, channel, 0)) as Function<Boolean, Single<Boolean>>)

    /**
     * doOnComplete runs its action only after the table is cleared, not on error.
     */
    fun clearFavourites(): Completable = favouritesDao.clear().doOnComplete(FavouritesClearAction())

    companion object {
        @JvmStatic
        fun applyChannelMapper(function: FavouriteChannelFunction, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applySourceMapper(function: valvovia.sources.ChannelSource, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyLocalMapper(function: valvovia.dispatch.FavouriteLocal, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyResultMapper(function: RepositoryResultMapper, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyChannelListMapper(function: FavouriteChannelFunction, value: Any?): Any? = function.invoke(value)


        @JvmStatic
        fun acceptMappedResult(function: RepositoryResultMapper, value: Any?) {
            function.invoke(value)
        }
        // Keeps the DAO's position order: rows at positions 0, 1 and 2 with ids 12, 5 and 9 give
        // [12, 5, 9].
        @JvmStatic
        fun mapFavouriteChannels(favourites: List<FavouriteData>): Any = favourites.map { it.channelId }

        // Logs and returns an empty list, so the stream carries no favourites instead of an error.
        @JvmStatic
        fun mapFavouritesError(error: Throwable): Any {
            Log.e("FavouritesRepository", "favourites not read: ${error.message}")
            return emptyList<Int>()
        }

        @JvmStatic
        fun handleFavouriteFlag(repository: FavouritesRepositoryImpl, channel: ChannelData, isFavourite: Boolean): Any =
            if (isFavourite) {
                // The delete matches on channel_id only, so the 0 given as position is never used;
                // the Single emits false, the channel's new state.
                repository.favouritesDao.delete(FavouriteData(channel.id, 0)).toSingleDefault(false)
            } else {
                // Not yet a favourite: the row count is read and mapped on, so the new row's
                // position can follow the others.
                repository.favouritesDao.count().map(ApplyDispatcher(25, FavouriteChannelFunction(repository, channel, 1)))
            }

        /** Puts the channel after the count favourites there are */
        @JvmStatic
        fun handleFavouriteCount(repository: FavouritesRepositoryImpl, channel: ChannelData, count: Int): Any {
            // Blocks until the row is written. With 3 favourites at positions 0, 1 and 2 the
            // channel goes in at 3. After deletes, positions can repeat, and the DAO's ORDER BY
            // position, rowid then sorts equal positions by rowid.
            repository.favouritesDao.insert(FavouriteData(channel.id, count)).blockingAwait()
            return true
        }

        @JvmStatic
        fun onFavouritesCleared() {
            Log.d("FavouritesRepository", "favourites cleared")
        }
    }
}
