package alnera.ru.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A config as the server sent it (its JSON), with the count of configs stored before it and when it came. */
@Entity(tableName = "config")
data class ConfigEntity(
    @PrimaryKey val id: Long,
    val version: Long,
    val timestamp: Long,
    val data: String,
)
