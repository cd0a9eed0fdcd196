package alnera.ru.storage.models.playlist

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A playlist's channels as the server sent them (data), by playlist id, and when they came. */
@Entity(tableName = "channel_cache")
data class ChannelCacheEntity(
    @PrimaryKey val id: Long,
    val data: String,
    val timestamp: Long,
)
