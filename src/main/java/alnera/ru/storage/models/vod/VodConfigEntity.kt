package alnera.ru.storage.models.vod

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A named VOD setting of a kind (type). */
@Entity(tableName = "vodConfig")
data class VodConfigEntity(
    @PrimaryKey val name: String,
    val type: String,
    val value: String,
)
