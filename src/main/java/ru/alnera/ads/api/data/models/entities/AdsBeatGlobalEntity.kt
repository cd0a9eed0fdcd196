package ru.alnera.ads.api.data.models.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of ads_beat_global: the beat used where a channel has none of its own. */
@Entity(tableName = "ads_beat_global")
data class AdsBeatGlobalEntity(
    @PrimaryKey val id: Int,
    val enabled: Boolean,
    val link: String,
    @ColumnInfo(name = "link_sound") val linkSound: String,
)
