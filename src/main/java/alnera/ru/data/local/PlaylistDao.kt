/*
 * Room DAO for the stored playlist record and its validity and activation-date columns. insert,
 * delete and update block on the caller's thread, while the reads return RxJava types.
 */
package alnera.ru.data.local

import alnera.ru.domain.models.playlist.PlaylistData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface PlaylistDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(playlistData: PlaylistData)

    /**
     * LIMIT 1 reads one row; with none stored the Single fails rather than emitting.
     */
    @Query("SELECT * FROM playlist LIMIT 1")
    fun getPlaylist(): Single<PlaylistData>

    @Query("SELECT * FROM playlist LIMIT 1")
    fun getPlaylistFlowable(): Flowable<PlaylistData>

    @Query("SELECT valid FROM playlist LIMIT 1")
    fun getValid(): Single<Long>

    @Query("SELECT valid FROM playlist")
    fun getValidFlowable(): Flowable<List<Long>>

    /**
     * Without a LIMIT this still maps one row to a Long; with no row stored the Flowable emits
     * nothing until one appears.
     */
    @Query("SELECT date_activate_m FROM playlist")
    fun getMediascopeActivate(): Flowable<Long>

    @Query("SELECT date_activate_n FROM playlist")
    fun getNskActivate(): Flowable<Long>

    @Query("SELECT date_activate_v FROM playlist")
    fun getVitrinaActivate(): Flowable<Long>

    @Query("DELETE FROM playlist")
    fun delete()

    /** Replaces the stored playlist with [playlistData]. */
    @Transaction
    fun update(playlistData: PlaylistData) {
        delete()
        insert(playlistData)
    }

    /**
     * Rows come back as a list, so no stored row gives an empty list rather than an error.
     */
    @Query("SELECT * FROM playlist")
    fun isPlaylistExist(): Single<List<PlaylistData>>

    @Query("SELECT * FROM playlist")
    fun isPlaylistExistFlowable(): Flowable<List<PlaylistData>>
}
