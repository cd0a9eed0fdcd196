/*
 * Room DAO for demo_channel by id: insert overwrites a row with the same id, delete of a missing
 * id changes nothing, and get returns null in that case.
 */
package alnera.ru.storage.database.dao.playlist

import alnera.ru.storage.models.playlist.DemoChannelEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DemoChannelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(channel: DemoChannelEntity)

    @Query("DELETE FROM demo_channel WHERE id = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM demo_channel WHERE id = :id")
    fun get(id: Long): DemoChannelEntity?
}
