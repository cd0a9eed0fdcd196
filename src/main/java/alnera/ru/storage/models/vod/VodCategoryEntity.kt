package alnera.ru.storage.models.vod

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A VOD category of a kind (type), as the VOD server lists them. */
@Entity(tableName = "vodCategory")
data class VodCategoryEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val type: String,
)
