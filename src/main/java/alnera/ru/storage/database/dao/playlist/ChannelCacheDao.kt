/*
 * Room generates this DAO's code: insert replaces any row with the same id, and get returns null
 * when no row has that id.
 */
package alnera.ru.storage.database.dao.playlist

import alnera.ru.storage.models.playlist.ChannelCacheEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ChannelCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cache: ChannelCacheEntity)

    @Query("SELECT * FROM channel_cache WHERE id = :id")
    fun get(id: Long): ChannelCacheEntity?
}
