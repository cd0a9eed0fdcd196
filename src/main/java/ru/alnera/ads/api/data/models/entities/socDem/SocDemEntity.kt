package ru.alnera.ads.api.data.models.entities.socDem

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A channel's socio-demographic answer: its id, whether to ask again on a channel change, and until when it holds. */
@Entity(tableName = "soc_dem")
data class SocDemEntity(
    @PrimaryKey @ColumnInfo(name = "channel_id") val channelId: Int,
    @ColumnInfo(name = "mh_vtr_id") val mhVtrId: String,
    @ColumnInfo(name = "recheck_on_channel_change") val recheckOnChannelChange: Boolean,
    @ColumnInfo(name = "expiry_date") val expiryDate: Long,
)
