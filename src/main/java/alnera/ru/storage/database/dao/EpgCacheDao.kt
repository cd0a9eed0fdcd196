package alnera.ru.storage.database.dao

import alnera.ru.storage.models.epg.EpgCacheEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The EPG as the server sent it, per channel, for a start without the server. */
@Dao
interface EpgCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cache: EpgCacheEntity)

    @Query("DELETE FROM epg_cache WHERE id = :id")
    fun delete(id: Long)

    @Query("DELETE FROM epg_cache")
    fun clear()

    @Query("SELECT * FROM epg_cache WHERE id = :id")
    fun get(id: Long): EpgCacheEntity?
}
