/*
 * Checks that update rewrites the playlist and categories tables as a whole, and that activation
 * dates and the teleport state are read and cleared. Flowable reads are subscribed with test()
 * before the writes, so each committed change can be counted. The categories update must produce a
 * single emission, with no empty list in between.
 */
package alnera.ru.data.local

import alnera.ru.ctv.App
import alnera.ru.domain.models.config.TeleportData
import alnera.ru.domain.models.playlist.CategoriesData
import alnera.ru.domain.models.playlist.PlaylistData
import androidx.room.EmptyResultSetException
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlaylistStoreTest {
    private val db = (RuntimeEnvironment.getApplication() as App).database

    @Test
    fun playlistAndCategoriesAreReplacedInOneTransaction() {
        val playlistDao = db.playlistDao()
        // Before any write, the Single read fails with EmptyResultSetException. After two updates
        // only the second playlist remains, so update replaces the row rather than adding one.
        playlistDao.getPlaylist().test().assertError(EmptyResultSetException::class.java)
        playlistDao.update(PlaylistData(5, 10, null, -180, 1, 2, 3))
        val latest = PlaylistData(6, 12, "key", null, 4, 5, 6)
        playlistDao.update(latest)
        playlistDao.isPlaylistExist().test().assertValue(listOf(latest))

        val categoriesDao = db.categoriesDao()
        val news = CategoriesData(1, "news", "Новости", "News", 2, "main")
        val kids = CategoriesData(2, "kids", "Детям", "Kids", 1, "main")
        val seen = categoriesDao.getCategoriesFlowable().test()
        categoriesDao.insert(listOf(news, kids))
        categoriesDao.update(listOf(kids.copy(sort = 7)))
        // the update's clear and insert commit together: observers see one change, not an empty table
        seen.assertValues(emptyList(), listOf(news, kids), listOf(kids.copy(sort = 7)))
    }

    @Test
    fun readsTheActivationDateAndClearsTheTeleport() {
        db.playlistDao().update(PlaylistData(5, 10, null, null, 1, 2, 3))
        // The middle value of the last three constructor values, 2, is the one read back as the
        // mediascope activation.
        db.playlistDao().getMediascopeActivate().test().assertValue(2L)
        db.teleportDao().insert(TeleportData(0, true, "key")).blockingAwait()
        // This subscription starts after the insert, so it reports the stored row first and then
        // an empty list once clear commits.
        val seen = db.teleportDao().getTeleportState().test()
        db.teleportDao().clear().blockingAwait()
        seen.assertValues(listOf(TeleportData(0, true, "key")), emptyList())
    }
}
