/*
 * Room DAO over vodFilter: getVodFilters emits every row, and getTopVodFilters emits all rows
 * except those named 'age_limits' or 'ext_attributes'.
 */
package alnera.ru.storage.database.dao.vod

import alnera.ru.storage.models.vod.FilterEntity
import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface VodFilterDao {
    @Query("SELECT * FROM vodFilter WHERE filterName NOT IN ('age_limits', 'ext_attributes')")
    fun getTopVodFilters(): Flow<List<FilterEntity>>

    @Query("SELECT * FROM vodFilter")
    fun getVodFilters(): Flow<List<FilterEntity>>
}
