/*
 * Room DAO for vodConfig settings of one type: insert overwrites a clashing row, and delete and
 * getConfigs act only on the named settings of that type. getConfigs returns a list, which is
 * empty when none match.
 */
package alnera.ru.storage.database.dao.vod

import alnera.ru.storage.models.vod.VodConfigEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VodConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(configs: List<VodConfigEntity>)

    @Query("DELETE FROM vodConfig WHERE type = :type AND name IN (:names)")
    fun delete(type: String, names: List<String>)

    @Query("SELECT * FROM vodConfig WHERE type = :type AND name IN (:names)")
    fun getConfigs(type: String, names: List<String>): List<VodConfigEntity>
}
