package alnera.ru.data.repository

import android.content.SharedPreferences
import android.util.Log
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import alnera.ru.domain.models.playlist.ChannelData
import valvovia.repository.FavouriteChannelFunction
import valvovia.repository.FavouritesClearAction

/** The user's favourite channels in the order they were added, stored with the settings. */
class FavouritesRepositoryImpl(private val prefs: SharedPreferences) {
    private val ids = BehaviorSubject.createDefault(
        prefs.getString(FAVOURITES, "")!!.split(',').filter { it.isNotEmpty() }.map { it.toInt() }
    )

    private fun write(list: List<Int>) {
        prefs.edit().putString(FAVOURITES, list.joinToString(",")).apply()
        ids.onNext(list)
    }

    fun getFavouriteIds(): Observable<List<Int>> = ids

    /** Adds the channel to the favourites or takes it out; emits whether it is a favourite now */
    fun toggleFavourite(channel: ChannelData): Single<Boolean> =
        Single.fromCallable { channel.id in ids.value!! }.flatMap { FavouriteChannelFunction(this, channel, 0).invoke(it) as Single<Boolean> }

    fun clearFavourites(): Completable = Completable.fromAction { write(emptyList()) }.doOnComplete(FavouritesClearAction())

    companion object {
        private const val FAVOURITES = "favourite_channels"

        @JvmStatic
        fun handleFavouriteFlag(repository: FavouritesRepositoryImpl, channel: ChannelData, isFavourite: Boolean): Any =
            if (isFavourite) {
                repository.write(repository.ids.value!! - channel.id)
                Single.just(false)
            } else {
                Single.fromCallable { repository.ids.value!!.size }.map { FavouriteChannelFunction(repository, channel, 1).invoke(it) as Boolean }
            }

        /** Puts the channel after the count favourites there are */
        @JvmStatic
        fun handleFavouriteCount(repository: FavouritesRepositoryImpl, channel: ChannelData, count: Int): Any {
            repository.write(repository.ids.value!!.toMutableList().apply { add(count.coerceAtMost(size), channel.id) })
            return true
        }

        @JvmStatic
        fun onFavouritesCleared() {
            Log.d("FavouritesRepository", "favourites cleared")
        }
    }
}
