/*
 * Handles the epg table's programmes per channel: a list insert that replaces rows with the same
 * channel_id and start, a per-channel delete, and a per-channel read ordered by start.
 */
package alnera.ru.storage.database.dao

import alnera.ru.storage.models.epg.EpgEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The channels' EPG programmes. */
@Dao
interface EpgDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(programmes: List<EpgEntity>)

    @Query("DELETE FROM epg WHERE channel_id = :channelId")
    fun delete(channelId: Long)

    @Query("SELECT * FROM epg WHERE channel_id = :channelId ORDER BY start")
    fun getEpg(channelId: Long): List<EpgEntity>
}
