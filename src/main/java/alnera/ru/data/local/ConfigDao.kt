/*
 * Room DAO over the config table. Its methods mix blocking calls, which run on the calling thread,
 * with Rx types, which run when subscribed.
 */
package alnera.ru.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/** The configs that the app's server sent, kept for a start without the server. */
@Dao
interface ConfigDao {
    /**
     * Default conflict handling is ABORT: one row with a duplicate key fails the call.
     */
    @Insert
    fun insert(configs: List<ConfigEntity>)

    /**
     * Rows with existing keys are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun replace(configs: List<ConfigEntity>)

    /**
     * Inserts or overwrites a single config.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(config: ConfigEntity)

    /**
     * Matches by primary key; if no row has that key, nothing changes.
     */
    @Update
    fun update(config: ConfigEntity)

    /**
     * Without ORDER BY, "first" means whichever row SQLite returns first; on an empty table the
     * Single fails.
     */
    @Query("SELECT * FROM config LIMIT 1")
    fun getConfig(): Single<ConfigEntity>

    /**
     * Re-emits on each change to config.
     */
    @Query("SELECT * FROM config LIMIT 1")
    fun getConfigFlowable(): Flowable<ConfigEntity>

    @Query("SELECT * FROM config")
    fun getConfigs(): Single<List<ConfigEntity>>

    /**
     * The version of the row with the newest timestamp, or null when the table is empty.
     */
    @Query("SELECT version FROM config ORDER BY timestamp DESC LIMIT 1")
    fun getVersion(): Long?

    @Query("DELETE FROM config")
    fun delete(): Completable

    /**
     * Every id in the table, in no guaranteed order.
     */
    @Query("SELECT id FROM config")
    fun getIds(): Single<List<Long>>

    /**
     * Blocking counterpart of delete and clear.
     */
    @Query("DELETE FROM config")
    fun deleteAll()

    /**
     * COUNT(*) always returns one row, so this emits 0 for an empty table.
     */
    @Query("SELECT COUNT(*) FROM config")
    fun count(): Single<Int>

    /**
     * The newest row by timestamp, or null.
     */
    @Query("SELECT * FROM config ORDER BY timestamp DESC LIMIT 1")
    fun getLatest(): ConfigEntity?

    @Query("DELETE FROM config")
    fun clear(): Completable

    /**
     * The newest timestamp, emitted again on each change to the table.
     */
    @Query("SELECT timestamp FROM config ORDER BY timestamp DESC LIMIT 1")
    fun getTimestamp(): Flowable<Long>
}
