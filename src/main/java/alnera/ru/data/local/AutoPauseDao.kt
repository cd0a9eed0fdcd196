/*
 * Room DAO for the stored auto pause settings; writes are deferred Completables and reads are a
 * Flow.
 */
package alnera.ru.data.local

import alnera.ru.domain.models.config.AutoPause
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import kotlinx.coroutines.flow.Flow

@Dao
interface AutoPauseDao {
    /**
     * A row with the same key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(autoPause: AutoPause): Completable

    /** Replaces the stored auto pause settings with [pause]. */
    fun update(pause: AutoPause): Completable = clear().andThen(insert(pause))

    /**
     * update runs this before insert as a separate statement with no shared transaction, so a
     * reader can see an empty table in between.
     */
    @Query("DELETE FROM auto_pause")
    fun clear(): Completable

    /**
     * Emits null while the table is empty, and emits again on each change.
     */
    @Query("SELECT * FROM auto_pause")
    fun getAutoPause(): Flow<AutoPause?>
}
