/*
 * Room DAO whose getCountry Flow emits all vodCountryFilter rows, and emits them again when that
 * table changes.
 */
package alnera.ru.storage.database.dao.vod

import alnera.ru.storage.models.vod.CountryFiltersEntity
import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface VodCountryDao {
    @Query("select * from vodCountryFilter ")
    fun getCountry(): Flow<List<CountryFiltersEntity>>
}
