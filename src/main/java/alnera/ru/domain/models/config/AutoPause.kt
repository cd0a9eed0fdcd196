/*
 * Room row for auto pause: whether it is on, and after how many inactivity hours.
 */
package alnera.ru.domain.models.config

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "auto_pause")
data class AutoPause(
    @PrimaryKey val id: Long,
    val enabled: Boolean,
    @ColumnInfo(name = "inactivity_hours") val inactivityHours: Long,
)
