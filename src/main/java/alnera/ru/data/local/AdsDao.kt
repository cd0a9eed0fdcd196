/*
 * Room DAO that replaces or wipes the rows of the ads table.
 */
package alnera.ru.data.local

import alnera.ru.domain.models.config.AdsData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable

/** The config's ad blocks. */
@Dao
interface AdsDao {
    /**
     * Rows with an existing key are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(ads: List<AdsData>): Completable

    /**
     * Removes every ad block.
     */
    @Query("DELETE FROM ads")
    fun clear(): Completable
}
