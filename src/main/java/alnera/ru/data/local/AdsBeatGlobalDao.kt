/*
 * Room DAO over the ads_beat_global table, read either once or as a stream.
 */
package alnera.ru.data.local

import alnera.ru.domain.models.config.AdsBeatGlobalData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface AdsBeatGlobalDao {
    /**
     * An existing row with the same key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAdsBeatGlobal(beat: AdsBeatGlobalData): Completable

    /**
     * The query has no WHERE clause, so this reads the first row returned; on an empty table the
     * Single fails.
     */
    @Query("SELECT * FROM ads_beat_global")
    fun getAdsBeatGlobal(): Single<AdsBeatGlobalData>

    /**
     * Room re-runs the query each time ads_beat_global changes; while the table is empty, nothing
     * is emitted.
     */
    @Query("SELECT * FROM ads_beat_global")
    fun getAdsBeatGlobalFlowable(): Flowable<AdsBeatGlobalData>
}
