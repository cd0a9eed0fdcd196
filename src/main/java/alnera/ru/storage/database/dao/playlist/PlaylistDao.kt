/*
 * Room DAO for channel rows: inserts overwrite rows with the same id, and delete removes only
 * those listed ids that are also in the given category. deleteCategory removes every row of that
 * category, and getChannel returns null when no row matches.
 */
package alnera.ru.storage.database.dao.playlist

import alnera.ru.storage.models.playlist.ChannelEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The playlist's channels. */
@Dao
interface PlaylistDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(channel: ChannelEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(channels: List<ChannelEntity>)

    @Query("DELETE FROM channel WHERE category = :category AND id IN (:ids)")
    fun delete(category: String, ids: List<Long>)

    @Query("DELETE FROM channel WHERE category = :category")
    fun deleteCategory(category: String)

    @Query("SELECT * FROM channel WHERE id = :id")
    fun getChannel(id: Long): ChannelEntity?
}
