/*
 * Room DAO for the packs table: a bulk insert with replace, a Flowable of all packs that re-emits
 * after writes, and deletes of one pack by id or of all packs.
 */
package alnera.ru.data.local

import alnera.ru.domain.models.config.PackData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable

/** The config's subscription packs. */
@Dao
interface PacksDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(packs: List<PackData>): Completable

    @Query("SELECT * FROM packs")
    fun getPacks(): Flowable<List<PackData>>

    @Query("DELETE FROM packs WHERE id = :id")
    fun delete(id: String): Completable

    @Query("DELETE FROM packs")
    fun delete(): Completable
}
