/*
 * Room DAO for the teleport settings. They are read as the row with id 0 inside a list, so no row
 * gives an empty list.
 */
package alnera.ru.data.local

import alnera.ru.domain.models.config.TeleportData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface TeleportDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(teleport: TeleportData): Completable

    /** Replaces the stored teleport settings with [data]. */
    fun update(data: TeleportData): Completable = clear().andThen(insert(data))

    /**
     * Reads only id 0, so a row stored under any other id is not seen here.
     */
    @Query("SELECT * FROM teleport WHERE id = 0 LIMIT 1")
    fun getTeleportState(): Flowable<List<TeleportData>>

    @Query("DELETE FROM teleport")
    fun clear(): Completable
}
