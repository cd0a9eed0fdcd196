package alnera.ru.storage.models.config

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A region that the config offers, by its code. */
@Entity(tableName = "region")
data class RegionEntity(
    @PrimaryKey val code: Long,
    val name: String,
)
