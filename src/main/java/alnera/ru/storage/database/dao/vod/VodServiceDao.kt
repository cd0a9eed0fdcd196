/*
 * Room DAO over vodService: getServices emits every row, and getServicesById emits the row with
 * that serviceId, or null when none exists.
 */
package alnera.ru.storage.database.dao.vod

import alnera.ru.storage.models.vod.ServiceEntity
import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface VodServiceDao {
    @Query("select * from vodService")
    fun getServices(): Flow<List<ServiceEntity>>

    @Query("select * from vodService where serviceId=?")
    fun getServicesById(id: Int): Flow<ServiceEntity?>
}
