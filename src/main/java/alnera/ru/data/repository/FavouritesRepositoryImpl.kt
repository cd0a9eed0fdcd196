package alnera.ru.data.repository

import android.util.Log
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import alnera.ru.data.local.FavouritesDao
import alnera.ru.domain.models.FavouriteData
import alnera.ru.domain.models.playlist.ChannelData
import valvovia.datafunctions.RepositoryResultMapper
import valvovia.repository.FavouriteChannelFunction
import valvovia.repository.FavouritesClearAction

/** The user's favourite channels in the order they were added, kept in the app's database. */
class FavouritesRepositoryImpl(private val favouritesDao: FavouritesDao) {

    private fun current(): List<Int> = favouritesDao.getFavouritesList().blockingGet().map { it.channelId }

    /** The favourite channels' ids; none when they can't be read */
    fun getFavouriteIds(): Observable<List<Int>> = favouritesDao.getFavourites().map { RepositoryResultMapper(7).invoke(it) as List<Int> }
        .onErrorReturn { RepositoryResultMapper(6).invoke(it) as List<Int> }.toObservable()

    /** Adds the channel to the favourites or takes it out; emits whether it is a favourite now */
    fun toggleFavourite(channel: ChannelData): Single<Boolean> =
        Single.fromCallable { channel.id in current() }.flatMap { FavouriteChannelFunction(this, channel, 0).invoke(it) as Single<Boolean> }

    fun clearFavourites(): Completable = favouritesDao.clear().doOnComplete(FavouritesClearAction())

    companion object {

        @JvmStatic
        fun acceptMappedResult(function: RepositoryResultMapper, value: Any?) {
            function.invoke(value)
        }
        @JvmStatic
        fun mapFavouriteChannels(favourites: List<FavouriteData>): Any = favourites.map { it.channelId }

        @JvmStatic
        fun mapFavouritesError(error: Throwable): Any {
            Log.e("FavouritesRepository", "favourites not read: ${error.message}")
            return emptyList<Int>()
        }

        @JvmStatic
        fun handleFavouriteFlag(repository: FavouritesRepositoryImpl, channel: ChannelData, isFavourite: Boolean): Any =
            if (isFavourite) {
                repository.favouritesDao.delete(FavouriteData(channel.id, 0)).toSingleDefault(false)
            } else {
                repository.favouritesDao.count().map { FavouriteChannelFunction(repository, channel, 1).invoke(it) as Boolean }
            }

        /** Puts the channel after the count favourites there are */
        @JvmStatic
        fun handleFavouriteCount(repository: FavouritesRepositoryImpl, channel: ChannelData, count: Int): Any {
            repository.favouritesDao.insert(FavouriteData(channel.id, count)).blockingAwait()
            return true
        }

        @JvmStatic
        fun onFavouritesCleared() {
            Log.d("FavouritesRepository", "favourites cleared")
        }
    }
}
