/*
 * Room row of the stored playlist, keyed by its valid value, so playlists with the same valid
 * share one row; it holds total, cacheKey, userTimeZone and three activation dates.
 */
package alnera.ru.domain.models.playlist

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "playlist")
data class PlaylistData(
    @PrimaryKey val valid: Long,
    val total: Long,
    val cacheKey: String?,
    val userTimeZone: Int?,
    @ColumnInfo(name = "date_activate_v") val dateActivateVitrina: Long,
    @ColumnInfo(name = "date_activate_m") val dateActivateMediascope: Long,
    @ColumnInfo(name = "date_activate_n") val dateActivateNsk: Long,
)
