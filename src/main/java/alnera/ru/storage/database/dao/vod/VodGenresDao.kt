/*
 * Room DAO over vodGenres: getGenres emits every row, and getGenresNeedShow emits only rows whose
 * show column equals 1.
 */
package alnera.ru.storage.database.dao.vod

import alnera.ru.storage.models.vod.GenresEntity
import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface VodGenresDao {
    @Query("SELECT * FROM vodGenres")
    fun getGenres(): Flow<List<GenresEntity>>

    @Query("SELECT * FROM vodGenres WHERE show = 1")
    fun getGenresNeedShow(): Flow<List<GenresEntity>>
}
