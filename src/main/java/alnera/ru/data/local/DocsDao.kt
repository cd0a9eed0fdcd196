/*
 * Room DAO for the stored documents record; each call returns an RxJava type that does its work
 * only once subscribed.
 */
package alnera.ru.data.local

import alnera.ru.domain.models.config.DocsData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface DocsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(docsData: DocsData): Completable

    /** Replaces the stored documents with [data]. */
    fun update(data: DocsData): Completable = clear().andThen(insert(data))

    /**
     * With no stored row the Single fails instead of emitting.
     */
    @Query("SELECT * FROM docs_data")
    fun getDocs(): Single<DocsData>

    @Query("DELETE FROM docs_data")
    fun clear(): Completable
}
