package alnera.ru.domain.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A favourite channel and its place among the favourites. */
@Entity(tableName = "favourites")
data class FavouriteData(
    @PrimaryKey @ColumnInfo(name = "channel_id") val channelId: Int,
    val position: Int,
)
