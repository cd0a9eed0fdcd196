package alnera.ru.data.repository

import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The user's favourite channels, stored with the settings. */
class FavouritesRepositoryImpl(private val prefs: SharedPreferences) {
    private val ids = BehaviorSubject.createDefault(read())

    private fun read(): Set<Int> = prefs.getStringSet(FAVOURITES, emptySet())!!.map { it.toInt() }.toSet()

    fun getFavouriteIds(): Observable<Set<Int>> = ids

    private companion object {
        const val FAVOURITES = "favourite_channels"
    }
}
