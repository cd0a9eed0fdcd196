/*
 * Room DAO for vodCategory rows of one type: getCategories is a Flow that Room runs again whenever
 * vodCategory changes, and delete removes only the listed ids of that type.
 */
package alnera.ru.storage.database.dao.vod

import alnera.ru.storage.models.vod.VodCategoryEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface VodCategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(categories: List<VodCategoryEntity>)

    @Query("SELECT * FROM vodCategory WHERE type = :type")
    fun getCategories(type: String): Flow<List<VodCategoryEntity>>

    @Query("DELETE FROM vodCategory WHERE type = :type AND id IN (:ids)")
    fun delete(type: String, ids: List<Int>)
}
