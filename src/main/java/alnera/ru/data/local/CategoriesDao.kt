/*
 * Room DAO for the playlist categories, with blocking writes and Rx reads.
 */
package alnera.ru.data.local

import alnera.ru.domain.models.playlist.CategoriesData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface CategoriesDao {
    /**
     * Blocking: Room runs it on the calling thread, which by default must not be the main thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(categories: List<CategoriesData>)

    /**
     * Blocking, like insert.
     */
    @Query("DELETE FROM categories")
    fun clear()

    /**
     * Reads the whole table once; on an empty table it emits an empty list.
     */
    @Query("SELECT * FROM categories")
    fun getCategories(): Single<List<CategoriesData>>

    /**
     * Emits again on each change to categories.
     */
    @Query("SELECT * FROM categories")
    fun getCategoriesFlowable(): Flowable<List<CategoriesData>>

    /** Replaces all stored categories with [categories]. */
    @Transaction
    fun update(categories: List<CategoriesData>) {
        // Because of @Transaction, the clear and the insert commit together, so readers never see
        // an empty table between them.
        clear()
        insert(categories)
    }
}
