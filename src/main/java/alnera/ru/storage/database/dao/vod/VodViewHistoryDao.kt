/*
 * Room DAO for view history: insert overwrites rows that clash on a key, and getHistory emits
 * every row, newest timestamp first, again on each change to the table.
 */
package alnera.ru.storage.database.dao.vod

import alnera.ru.storage.models.vod.VodViewHistoryEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface VodViewHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: List<VodViewHistoryEntity>)

    @Query("SELECT * FROM vodViewHistory ORDER BY timestamp DESC")
    fun getHistory(): Flow<List<VodViewHistoryEntity>>
}
