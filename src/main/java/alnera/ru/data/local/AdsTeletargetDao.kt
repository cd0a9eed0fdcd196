/*
 * Room DAO that fills, empties and watches the ads_teletarget table.
 */
package alnera.ru.data.local

import alnera.ru.domain.models.config.AdsTeletargetData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface AdsTeletargetDao {
    /**
     * Rows with an existing key are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<AdsTeletargetData>): Completable

    /**
     * Removes every row.
     */
    @Query("DELETE FROM ads_teletarget")
    fun delete(): Completable

    /**
     * Emits the current list, then a fresh list on each change to the table; when the table is
     * empty, the list is empty.
     */
    @Query("SELECT * FROM ads_teletarget")
    fun getAdsTeletargetData(): Flowable<List<AdsTeletargetData>>
}
