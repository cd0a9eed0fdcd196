/*
 * Room row, keyed by id, saying whether teleport is enabled, with the api key it uses.
 */
package alnera.ru.domain.models.config

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "teleport")
data class TeleportData(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "teleport_enabled") val teleportEnabled: Boolean,
    @ColumnInfo(name = "api_key") val apiKey: String,
)
