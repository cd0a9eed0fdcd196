package ru.alnera.ads.api.data.models.entities.teletarget

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A channel's teletarget ads link. */
@Entity(tableName = "ads_teletarget")
data class AdsTeletargetEntity(
    @PrimaryKey @ColumnInfo(name = "channel_id") val channelId: String,
    val url: String,
)
