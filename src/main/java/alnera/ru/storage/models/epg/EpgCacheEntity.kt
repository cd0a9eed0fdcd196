package alnera.ru.storage.models.epg

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A channel's EPG as the server sent it (data), and when it came. */
@Entity(tableName = "epg_cache")
data class EpgCacheEntity(
    @PrimaryKey val id: Long,
    val data: String,
    val timestamp: Long,
)
