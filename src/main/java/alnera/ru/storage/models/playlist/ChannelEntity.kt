package alnera.ru.storage.models.playlist

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A channel of the playlist, in one of its categories. */
@Entity(tableName = "channel")
data class ChannelEntity(
    @PrimaryKey val id: Long,
    val name: String,
    val url: String,
    val category: String,
)
