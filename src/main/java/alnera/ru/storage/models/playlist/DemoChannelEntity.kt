package alnera.ru.storage.models.playlist

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A channel shown as a demo to a viewer without its subscription. */
@Entity(tableName = "demo_channel")
data class DemoChannelEntity(
    @PrimaryKey val id: Long,
    val name: String,
    val url: String,
)
