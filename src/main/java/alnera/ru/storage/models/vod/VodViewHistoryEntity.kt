package alnera.ru.storage.models.vod

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A VOD item watched: where it was left (position, ms) and when. */
@Entity(tableName = "vodViewHistory")
data class VodViewHistoryEntity(
    @PrimaryKey val id: Int,
    val position: Long,
    val timestamp: Long,
)
