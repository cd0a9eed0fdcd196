/*
 * Room DAO that writes a list of pack–channel rows, replacing clashing rows, and clears the
 * packs_channels table; both return Completables that run on subscription.
 */
package alnera.ru.data.local

import alnera.ru.domain.models.config.PacksChannelData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable

@Dao
interface PacksChannelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(packsChannelData: List<PacksChannelData>): Completable

    @Query("DELETE FROM packs_channels")
    fun delete(): Completable
}
